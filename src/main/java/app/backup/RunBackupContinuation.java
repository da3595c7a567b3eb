/*
 * Continuation for BackupStatusViewModel.refreshPermissionState$calrizo, with a view model slot,
 * the resume value and a state word.
 */
package app.backup;

public final class RunBackupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BackupStatusViewModel viewModel;
    public Object result;
    public int state;
    public final BackupStatusViewModel owner;

    public RunBackupContinuation(BackupStatusViewModel backupStatusViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = backupStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is saved first and the sign bit set, then
        // refreshPermissionState$calrizo is re-entered with this object as its continuation.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshPermissionState$calrizo(this);
    }
}
