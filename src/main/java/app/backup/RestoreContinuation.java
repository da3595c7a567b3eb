/*
 * Continuation for BackupSetupViewModel.showSetupScreens, holding a worker reference, the resume
 * value and a state word.
 */
package app.backup;

public final class RestoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BackupSetupViewModel worker;
    public Object result;
    public int state;
    public final BackupSetupViewModel owner;

    public RestoreContinuation(BackupSetupViewModel backupSetupViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = backupSetupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, e.g. 1 becomes Integer.MIN_VALUE + 1, before
        // showSetupScreens runs again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.showSetupScreens(this);
    }
}
