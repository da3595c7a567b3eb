/*
 * Extends the file explorer view model for music and keeps a MusicMetaData value in saved state
 * under "key_music_meta_type". Restoring state copies that value out of the bundle. Each list
 * display or refresh first posts a one-shot SetupAction carrying the value and then lets the
 * parent run. Binding a directory root navigates to the explorer screen again for the same type
 * and root. An empty-state request launches an IO coroutine that runs MultiSelectMenuActions, but
 * only when a root is bound.
 */
package app.browser;

import app.briefcase.delete.EventMarker;
import app.explorer3.FileExplorerViewModel;
import app.files.ui.OneShotValue;
import app.music.navigation.ActionMusicExplorerScreenSelf;
import app.music.ui2.MusicButtonStyler;
import app.navigation.EventBus;
import app.playlist.action.ActionMarker;
import app.playlist.action.SetupAction;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.music.utils.MusicMetaData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MusicViewModel extends FileExplorerViewModel implements app.playlist.action.MusicBrowseViewModel {
    /**
     * Holds the latest one-shot event wrapped in OneShotValue. Because LiveData.setValue must run
     * on the main thread, showFiles and onRefresh must be called there too.
     */
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData loadingState3;

    public MusicViewModel(EventMarker musicUsecase, MusicButtonStyler resourceProvider, SavedStateHandle savedStateHandle, Application application) {
        super(musicUsecase, savedStateHandle, resourceProvider, application);
        Intrinsics.checkNotNullParameter(musicUsecase, "musicUsecase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(application, "application");
        // Loading starts as TRUE, so observers see a busy state until something sets it otherwise.
        this.loadingState3 = new MutableLiveData(Boolean.TRUE);
    }

    @Override
    public void bindRootFile(FileEntity rootFile) {
        MusicMetaData musicMetaData = (MusicMetaData) getSavedState().get("key_music_meta_type");
        // Navigation happens only when a music type is saved and the root is a directory.
        // Otherwise the call returns without doing anything, and the parent's bindRootFile is not
        // called either way.
        if (musicMetaData == null || !rootFile.isDirectory()) {
            return;
        }
        EventBus.navigate(this, new ActionMusicExplorerScreenSelf(musicMetaData, rootFile, false));
    }

    @Override
    public void restoreState(Bundle savedState) {
        // With a null bundle the saved value stays as it was. If the bundle has no entry for the
        // key, getParcelable returns null and null is stored. In every case the parent restore
        // runs afterwards.
        if (savedState != null) {
            MusicMetaData musicMetaData = (MusicMetaData) savedState.getParcelable("key_music_meta_type");
            getSavedState().set("key_music_meta_type", musicMetaData);
        }
        super.restoreState(savedState);
    }

    @Override
    public void showFiles(List files) {
        // The SetupAction is set before super.showFiles runs, so the type event comes ahead of the
        // list. With no saved type, only the list is shown.
        MusicMetaData musicMetaData = (MusicMetaData) getSavedState().get("key_music_meta_type");
        if (musicMetaData != null) {
            this.events.setValue(new OneShotValue(new SetupAction(musicMetaData)));
        }
        super.showFiles(files);
    }

    /**
     * The music explorer asks for no permission: the check only refreshes the list of the bound
     * root, as ExplorerViewModel does after its offline handling.
     */
    @Override
    public Object checkPermission(boolean request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return refreshFiles(request, continuation);
    }

    public MutableLiveData getLoadingState3() {
        return this.loadingState3;
    }

    @Override
    public void onRefresh() {
        // Same order as showFiles: every refresh re-posts the SetupAction before the parent
        // refresh whenever a type is saved.
        MusicMetaData musicMetaData = (MusicMetaData) getSavedState().get("key_music_meta_type");
        if (musicMetaData != null) {
            this.events.setValue(new OneShotValue(new SetupAction(musicMetaData)));
        }
        super.onRefresh();
    }

    @Override
    public void showEmptyState() {
        // With no bound root, nothing happens, and the parent's empty-state handling is not used
        // here. The coroutine runs on Dispatchers.IO in the view-model scope, so it is cancelled
        // when the view model is cleared.
        if (getRootFile() != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new MultiSelectMenuActions(this).run((kotlin.coroutines.Continuation) continuation));
        }
    }
}
