/*
 * Kotlin Function1 whose id chooses among five click or completion actions, each reading its
 * context from first and second and returning Unit. Id 0 finishes a ScanWorker task; ids 1 to 3
 * launch view-model coroutines for an account, a menu entry or a slideshow item; and any other id
 * handles a music file tap. The list-based cases read the item at the holder's binding position
 * when invoked, not when the handler was built.
 */
package app.sync;

import androidx.lifecycle.ViewModelKt;

import app.accounts.AccountViewHolder;
import app.browser.MusicUiController;
import app.browser.SyncStarter;
import app.browser.UpdateFileJob;
import app.explorer4.FileActionsViewModel;
import app.explorer4.ItemsViewModel;
import app.explorer4.MenuActionLambda;
import app.explorer4.SlideshowStartLambda;
import app.music.player.MusicPlayer;
import app.music.ui.MusicFileViewHolder;
import app.sync2.BackupProgressViewModel;
import app.sync2.RootFileShareRoutineKt;
import app.ui.detail.ExplorerMenuAdapter;
import app.ui.detail.ItemViewHolder;
import app.ui.detail.SlideshowAdapter;
import app.ui.detail.SlideshowViewHolder;

import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.utils.ExplorerMenu;
import com.calrizo.music.domain.entity.MusicFileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One callback class for several callers; {@code id} selects which body runs.
 */
public final class ClickHandler implements Function1 {
    /**
     * Selects the case in invoke; first and second change type per case.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public ClickHandler(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Completion callback. A null error means success. A non-null error is passed to
            // UploadFailureHandler with the second argument.
            case 0: {
                Throwable error = (Throwable) obj;
                ScanWorker scanWorker = (ScanWorker) this.first;
                if (error != null) {
                    // The failure handler runs in a new scope on the Default dispatcher that is
                    // not tied to any lifecycle, and it is launched without being awaited.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UploadFailureHandler(error, scanWorker, (kotlinx.coroutines.channels.SendChannel) this.second).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation));
                }
                // Released on both success and failure, without waiting for the failure handler to
                // finish.
                scanWorker.getConcurrencyLimit().release();
                return unit;
            }
            case 1: {
                AccountViewHolder accountViewHolder = (AccountViewHolder) this.first;
                AccountEntity accountEntity = (AccountEntity) this.second;
                BackupProgressViewModel viewModel = (BackupProgressViewModel) accountViewHolder.viewModel;
                // Runs rootFileShareRoutine for the clicked account in the view model's scope, so
                // it is cancelled along with the view model.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RootFileShareRoutineKt.rootFileShareRoutine(viewModel, accountEntity, (kotlin.coroutines.Continuation) continuation));
                return unit;
            }
            case 2: {
                ExplorerMenuAdapter adapter = (ExplorerMenuAdapter) this.first;
                RecyclerView.ViewHolder holder = (ItemViewHolder) this.second;
                // The menu entry is chosen by the holder's position at click time; items must
                // still contain that index or get throws.
                ExplorerMenu menu = (ExplorerMenu) adapter.items.get(holder.getBindingAdapterPosition());
                ItemsViewModel viewModel = (ItemsViewModel) adapter.viewModel;
                // Runs on the IO dispatcher, unlike the other cases.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new MenuActionLambda(viewModel, menu).invoke((kotlin.coroutines.Continuation) continuation));
                return unit;
            }
            case 3: {
                SlideshowAdapter adapter = (SlideshowAdapter) this.first;
                RecyclerView.ViewHolder holder = (SlideshowViewHolder) this.second;
                // Same position lookup, but against the adapter's current list.
                Object item = adapter.getCurrentList().get(holder.getBindingAdapterPosition());
                FileEntity fileEntity = (FileEntity) item;
                FileActionsViewModel viewModel = (FileActionsViewModel) adapter.viewModel;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SlideshowStartLambda(viewModel, fileEntity).invoke((kotlin.coroutines.Continuation) continuation));
                return unit;
            }
            default: {
                MusicFileViewHolder musicFileViewHolder = (MusicFileViewHolder) this.first;
                MusicFileEntity musicFileEntity = (MusicFileEntity) this.second;
                MusicUiController viewModel = (MusicUiController) musicFileViewHolder.viewModel;
                if (viewModel.isConnected()) {
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // launch only schedules UpdateFileJob, so the track check below does not wait
                    // for it.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateFileJob(viewModel, musicFileEntity, null));
                    String id = musicFileEntity.getId();
                    FileEntity currentFile = viewModel.getPlayerState().getValue().track;
                    // Example: tapping track a while b is loaded, or while no track is set, resets
                    // the player; tapping the track already loaded keeps it. A null clicked id
                    // with no current track counts as equal.
                    if (!java.util.Objects.equals(id, currentFile != null ? currentFile.getId() : null)) {
                        MusicPlayer player = (MusicPlayer) viewModel.getPlayer().getValue();
                        // A player not yet created is skipped.
                        if (player != null) {
                            player.reset();
                        }
                    }
                } else {
                    // When not connected, the tap only launches SyncStarter with the view model.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SyncStarter(viewModel).run((kotlin.coroutines.Continuation) continuation));
                }
                return unit;
            }
        }
    }
}
