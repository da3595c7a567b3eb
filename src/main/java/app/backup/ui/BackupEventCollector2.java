/*
 * Applies values from one of two flows to a backup-in-progress section. With case 0, each value is
 * a progress bar state written straight to the section's progress indicator. With any other case,
 * each value is a backup state whose kind picks a view model coroutine, which is launched with
 * that state's last backup run and not awaited. The section's binding must be set before the first
 * value arrives, or emit throws.
 */
package app.backup.ui;

import androidx.lifecycle.ViewModelKt;

import app.backup.BackupViewModel;
import app.backup.CompletedRunCoroutineKt;
import app.backup.LastRunStatusCoroutineKt;
import app.backup.NullableSummaryCoroutineKt;
import app.backup.RunSummaryCoroutineKt;
import app.backup.SkippedRunCoroutineKt;
import app.ui.events.BackupState;
import app.binding.BaseBackupProgressBinding;
import app.ui.events.Blocked;
import app.ui.events.Cancelled;
import app.ui.events.Enqueued;
import app.ui.events.Failed;
import app.ui.events.ProgressBarViewState;
import app.ui.events.Success;

import kotlinx.coroutines.BuildersKt;
import com.calrizo.backup.domain.entity.BackupRunEntity;
import com.calrizo.backup.ui.screens.BackupInProgressSection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class BackupEventCollector2 implements FlowCollector {
    // Selects which flow this collector handles: 0 = progress bar, otherwise backup state
    public final int caseId;
    /**
     * Section whose binding and progress view model every emitted value is applied to.
     */
    public final BackupInProgressSection section;

    public BackupEventCollector2(BackupInProgressSection section, int i) {
        this.caseId = i;
        this.section = section;
    }

    @Override
    public final Object emit(Object progressBarState, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        BackupInProgressSection backupInProgressSection = this.section;
        switch (this.caseId) {
            case 0:
                // The cast throws ClassCastException if this collector is attached to a flow of
                // another type.
                ProgressBarViewState progressBarViewState = (ProgressBarViewState) progressBarState;
                BaseBackupProgressBinding binding = backupInProgressSection.binding;
                // The binding is read again before each use; a null one throws
                // UninitializedPropertyAccessException rather than NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isIndeterminate = progressBarViewState.isIndeterminate;
                // The mode is applied first, then the value with animation off (false).
                // jumpDrawablesToCurrentState then ends pending drawable transitions, so the bar
                // shows the new state at once.
                binding.progressIndicator.setIndeterminate(isIndeterminate);
                BaseBackupProgressBinding progressBinding = backupInProgressSection.binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progressBinding.progressIndicator.setProgress(progressBarViewState.progressValue, false);
                BaseBackupProgressBinding stateBinding = backupInProgressSection.binding;
                if (stateBinding != null) {
                    stateBinding.progressIndicator.jumpDrawablesToCurrentState();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                BackupState backupState = (BackupState) progressBarState;
                // Every branch launches on the Default dispatcher in the view model's scope. The
                // work runs off the main thread, is cancelled when the view model is cleared, and
                // emit does not wait for it.
                if (backupState instanceof Enqueued) {
                    int defaultId = BackupInProgressSection.DEFAULT_ID;
                    BackupViewModel progressViewModel = backupInProgressSection.getProgressViewModel();
                    BackupRunEntity backupRunEntity = ((Enqueued) backupState).lastBackupRun;
                    // getClass() here only forces a NullPointerException if the view model is
                    // null.
                    progressViewModel.getClass();
                    // Enqueued passes its last backup run to lastRunStatusCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(progressViewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LastRunStatusCoroutineKt.lastRunStatusCoroutine(progressViewModel, backupRunEntity, (Continuation) cont));
                } else if (backupState instanceof Success) {
                    int defaultId = BackupInProgressSection.DEFAULT_ID;
                    BackupViewModel progressViewModel = backupInProgressSection.getProgressViewModel();
                    BackupRunEntity backupRunEntity = ((Success) backupState).lastBackupRun;
                    progressViewModel.getClass();
                    // Success passes its last backup run to completedRunCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(progressViewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> CompletedRunCoroutineKt.completedRunCoroutine(progressViewModel, backupRunEntity, (Continuation) cont));
                } else if (backupState instanceof Cancelled) {
                    int defaultId = BackupInProgressSection.DEFAULT_ID;
                    BackupViewModel progressViewModel = backupInProgressSection.getProgressViewModel();
                    Cancelled cancelled = (Cancelled) backupState;
                    app.backup2.BackupState progress = cancelled.backupState;
                    progressViewModel.getClass();
                    // Cancelled passes its last backup run to nullableSummaryCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(progressViewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> NullableSummaryCoroutineKt.nullableSummaryCoroutine(progressViewModel, cancelled.lastBackupRun, (Continuation) cont));
                } else if (backupState instanceof Failed) {
                    int defaultId = BackupInProgressSection.DEFAULT_ID;
                    BackupViewModel progressViewModel = backupInProgressSection.getProgressViewModel();
                    Failed failed = (Failed) backupState;
                    app.backup2.BackupState progress = failed.backupState;
                    progressViewModel.getClass();
                    // Failed passes its last backup run to skippedRunCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(progressViewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SkippedRunCoroutineKt.skippedRunCoroutine(progressViewModel, failed.lastBackupRun, (Continuation) cont));
                } else {
                    if (!(backupState instanceof Blocked)) {
                        // Any BackupState other than the five handled kinds throws
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    int defaultId = BackupInProgressSection.DEFAULT_ID;
                    BackupViewModel progressViewModel = backupInProgressSection.getProgressViewModel();
                    Blocked blocked = (Blocked) backupState;
                    app.backup2.BackupState progress = blocked.backupState;
                    progressViewModel.getClass();
                    // Blocked passes its last backup run to runSummaryCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(progressViewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> RunSummaryCoroutineKt.runSummaryCoroutine(progressViewModel, blocked.lastBackupRun, (Continuation) cont));
                }
                return unit;
        }
    }
}
