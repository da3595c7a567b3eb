/*
 * Base view model for the explorer screens that holds the saved state, a use case and a resource
 * provider, plus the current file, its meta entity, the view mode and a selected index. Navigation
 * and dialogs each get a buffered channel, and each channel is exposed as a flow that hands every
 * element to a single collector. liveEvents carries one-shot UI events. readArguments fills the
 * file, meta and view mode from a Bundle and, once both entities are known, starts a list load on
 * the IO dispatcher. onSelectionStart and onSelectionEnd do nothing here and are left for
 * subclasses.
 */
package app.explorer4;

import kotlinx.coroutines.channels.ChannelKt;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.briefcase.delete.EventMarker;
import app.explorer.event.ViewMode;
import app.explorer.utils.BrandAwareContext;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

public class BaseExplorerViewModel extends ViewModel {

    public final SavedStateHandle savedState;

    public final EventMarker briefcaseUseCase;

    public final BrandAwareContext resources;
    /**
     * Starts at -1, which is not a list position; ShowFileLambda passes it on as the pager's
     * starting index.
     */
    public int selectedIndex;

    public ViewMode viewMode;

    public final Channel navChannel;

    public final Flow navFlow;

    public final Channel dialogChannel;

    public final Flow dialogFlow;

    public final MutableLiveData liveEvents;
    public FileEntity currentMeta;
    public FileEntity currentFile;

    public BaseExplorerViewModel(SavedStateHandle savedStateHandle, EventMarker briefcaseUsecase, BrandAwareContext resourceProvider) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(briefcaseUsecase, "briefcaseUsecase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.savedState = savedStateHandle;
        this.briefcaseUseCase = briefcaseUsecase;
        this.resources = resourceProvider;
        this.viewMode = ViewMode.NONE;
        this.selectedIndex = -1;
        // Capacity -2 is the kotlinx Channel.BUFFERED constant, which gives the library's default
        // buffer size; SUSPEND makes senders wait when that buffer is full instead of dropping
        // events.
        Channel channel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.navChannel = channel;
        this.navFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel);
        Channel channel2 = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.dialogChannel = channel2;
        this.dialogFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel2);
        this.liveEvents = new MutableLiveData();
    }

    public final void readArguments(Bundle bundle) {
        // A null bundle leaves every field at its current value.
        if (bundle != null) {
            FileEntity file = (FileEntity) bundle.getParcelable("com.calrizo.CalrizoIntent.EXTRA_FILE");
            if (file != null) {
                currentFile = file;
                file.getNavigationFolderId();
            }
            FileEntity meta = (FileEntity) bundle.getParcelable("com.calrizo.CalrizoIntent.EXTRA_META");
            if (meta != null) {
                currentMeta = meta;
            }
            // A key missing from the bundle keeps whatever value the field already had.
            Serializable serializable = bundle.getSerializable("key_current_item_position");
            if (serializable != null) {
                viewMode = (ViewMode) serializable;
            }
            // The load starts only when both meta and file are set, possibly by an earlier call;
            // it runs in viewModelScope, so it is cancelled when the view model is cleared.
            FileEntity file2 = currentMeta;
            if (file2 != null) {
                FileEntity current = currentFile;
                if (current != null) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FileListLoader(this, current).load((kotlin.coroutines.Continuation) continuation));
                }
            }
        }
    }

    public void onSelectionStart() {
    }

    public void onSelectionEnd() {
    }

    public final MutableLiveData getLiveEvents() {
        return liveEvents;
    }
}
