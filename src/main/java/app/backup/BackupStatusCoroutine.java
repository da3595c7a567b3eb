/*
 * Checks each BackupRunState passed through it against the view model's BackupSettings and, when
 * backup is turned off, sets the run's last status to 8 before passing the same state on. create
 * stores the incoming state in backupResult and invokeSuspend reads it back, so the value has to
 * arrive through create or invoke rather than the constructor.
 */
package app.backup;

import app.backup.run.BackupRunState;

import app.backup2.BackupSettings;

import com.calrizo.backup.domain.entity.BackupRunEntity;

public final class BackupStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object backupResult;
    public final BackupStatusViewModel viewModel;

    public BackupStatusCoroutine(BackupStatusViewModel backupStatusViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = backupStatusViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BackupStatusCoroutine backupStatusCoroutine = new BackupStatusCoroutine(this.viewModel, continuation);
        backupStatusCoroutine.backupResult = obj;
        return backupStatusCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupStatusCoroutine) create((BackupRunState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BackupRunState runResult = (BackupRunState) this.backupResult;
        BackupSettings backupSettings = this.viewModel.status;
        // A null status skips the change, as does a null run; in every case the same state object
        // is returned, and only its run entity may be altered.
        if (backupSettings != null && !backupSettings.enabled) {
            BackupRunEntity entity = runResult.getRun();
            if (entity != null) {
                entity.setLastRunBackupStatus(8);
            }
            return runResult;
        }
        return runResult;
    }
}
