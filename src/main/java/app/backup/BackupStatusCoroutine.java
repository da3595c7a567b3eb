package app.backup;

import app.backup.model.BackupRunResult;

import app.backup2.BackupSettings;

import com.calrizo.backup.domain.entity.BackupRunEntity;

/**
 * Checks a backup run result against the current settings and passes the same result on.
 */
public final class BackupStatusCoroutine extends f9.j_2 implements m9.p_2 {
    public Object backupResult;
    public final BackupStatusViewModel viewModel;

    public BackupStatusCoroutine(BackupStatusViewModel backupStatusViewModel, d9.e_2 continuation) {
        super(2, continuation);
        this.viewModel = backupStatusViewModel;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        BackupStatusCoroutine backupStatusCoroutine = new BackupStatusCoroutine(this.viewModel, continuation);
        // The incoming result is stored on the new instance for invokeSuspend to read.
        backupStatusCoroutine.backupResult = obj;
        return backupStatusCoroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((BackupStatusCoroutine) create((BackupRunResult) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        BackupRunResult runResult = (BackupRunResult) this.backupResult;
        BackupSettings backupSettings = this.viewModel.status;
        // Only settings that exist and are disabled change the run. Null settings leave it as it
        // is. In both cases the same result object is returned.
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
