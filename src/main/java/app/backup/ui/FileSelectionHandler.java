/*
 * For each emitted WorkerProgressState, hands its backup state to the backup view model, which
 * runs progressViewCoroutine on the Default dispatcher in its own scope. The block itself never
 * suspends. create stores the state on a fresh copy, and invoke runs that copy at once and returns
 * Unit without waiting for the launched work.
 */
package app.backup.ui;

import androidx.lifecycle.ViewModelKt;

import app.backup.BackupViewModel;
import app.backup.ProgressViewCoroutineKt;
import app.backup2.BackupState;
import app.ui.events.WorkerProgressState;

import kotlinx.coroutines.BuildersKt;
import com.calrizo.backup.ui.screens.BackupInProgressSection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileSelectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted WorkerProgressState until invokeSuspend casts it back.
     */
    public Object value;
    public final BackupInProgressSection section;

    public FileSelectionHandler(BackupInProgressSection backupInProgressSection, Continuation continuation) {
        super(2, continuation);
        this.section = backupInProgressSection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileSelectionHandler fileSelectionHandler = new FileSelectionHandler(this.section, continuation);
        fileSelectionHandler.value = obj;
        return fileSelectionHandler;
    }

    @Override
    public final Object invoke(Object workerProgressState, Object continuation) {
        FileSelectionHandler handler = (FileSelectionHandler) create((WorkerProgressState) workerProgressState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        WorkerProgressState workerProgressState = (WorkerProgressState) this.value;
        int defaultId = BackupInProgressSection.DEFAULT_ID;
        BackupViewModel progressViewModel = this.section.getProgressViewModel();
        BackupState backupState = workerProgressState.backupState;
        // getClass() only forces a NullPointerException if the view model is null.
        progressViewModel.getClass();
        // The view model scope owns this work, so it is cancelled when the view model is cleared
        // rather than when the section goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(progressViewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ProgressViewCoroutineKt.progressViewCoroutine(progressViewModel, backupState, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
