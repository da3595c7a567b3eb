/*
 * Continuation for BackupStatusViewModel.handleConsent, carrying a consent flag, the resume value
 * and a state word.
 */
package app.backup;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BackupStatusViewModel viewModel;
    public boolean consentGiven;
    public Object result;
    public int state;
    public final BackupStatusViewModel owner;

    public RefreshContinuation(BackupStatusViewModel backupStatusViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = backupStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before handleConsent is re-entered, and that call passes false
        // whatever consentGiven holds.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleConsent(false, this);
    }
}
