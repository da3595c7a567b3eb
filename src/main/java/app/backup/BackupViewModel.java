/*
 * Holds the backup screen's title, a progress bar state flow and several event streams, and offers
 * static helpers that start background work and replace the progress state. The title is looked up
 * once in the constructor from BrandedTitleProvider and kept in a final field.
 */
package app.backup;

import kotlinx.coroutines.channels.ChannelKt;

import androidx.lifecycle.ViewModel;

import app.brand.tabs.BrandedTitleProvider;

import app.ui.events.BackupProgressViewState;
import app.ui.events.ProgressBarViewState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackupViewModel extends ViewModel {
    public final BrandedTitleProvider resourceProvider;
    public final String title;
    public final MutableStateFlow progressBarState;
    public final kotlinx.coroutines.flow.SharedFlow uiState;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;
    public final kotlinx.coroutines.flow.Flow pendingActionFlow;
    public final kotlinx.coroutines.channels.Channel requestChannel;
    public final kotlinx.coroutines.channels.Channel uiFlow;
    public BackupProgressViewState progressViewState;
    public boolean loading;

    public BackupViewModel(BrandedTitleProvider resourceProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
        this.title = resourceProvider.getStringResource(2132083164);
        // Replay 0 with one extra buffer slot and DROP_OLDEST means an emit never suspends; a new
        // event displaces one not yet collected, and late subscribers see nothing earlier.
        kotlinx.coroutines.flow.MutableSharedFlow channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        this.eventChannel = channel;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asSharedFlow(channel);
        // Capacity -2 is the kotlinx buffered default; receiveAsFlow below hands each element to
        // just one collector, unlike the shared flow above.
        this.requestChannel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.pendingActionFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.requestChannel);
        // The bar starts visible at progress 0.
        ProgressBarViewState progressBarState = new ProgressBarViewState(true, 0);
        this.progressBarState = StateFlowKt.MutableStateFlow(progressBarState);
        this.uiFlow = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /**
     * Runs toggleBusyCoroutine on the Default dispatcher inside viewModelScope, so the work is
     * cancelled when the view model is cleared.
     */
    public static final void launchBackupCollector(BackupViewModel backupViewModel) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(backupViewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ToggleBusyCoroutineKt.toggleBusyCoroutine(backupViewModel, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Replaces the progress state with a compare-and-set loop: if another thread changes the value
     * between getValue and compareAndSet, the loop reads again and retries, so no update is lost
     * to a race.
     */
    public static final void updateUiState(BackupViewModel backupViewModel, boolean visible, int progress) {
        while (true) {
            MutableStateFlow state = backupViewModel.progressBarState;
            Object value = state.getValue();
            ((ProgressBarViewState) value).getClass();
            ProgressBarViewState newValue = new ProgressBarViewState(visible, progress);
            if (value == null) {
                // A null current value is replaced by the flow's NULL marker before comparing.
                value = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
            }
            if (state.compareAndSet(value, newValue)) {
                return;
            }
        }
    }
}
