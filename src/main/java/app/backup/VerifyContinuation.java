/*
 * Continuation for BackupViewModel2.buildDeviceDisplayName$calrizo, holding a view model slot, the
 * resume value and a state word.
 */
package app.backup;

public final class VerifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BackupViewModel2 viewModel;
    public Object result;
    public int state;
    public final BackupViewModel2 owner;

    public VerifyContinuation(BackupViewModel2 backupViewModel2, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = backupViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on state before buildDeviceDisplayName$calrizo is re-entered with
        // this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildDeviceDisplayName$calrizo(this);
    }
}
