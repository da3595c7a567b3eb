package app.backup;

/**
 * Frame for handleConsent. consentGiven keeps the flag across suspension.
 */
public final class RefreshContinuation extends f9.c_2 {
    public BackupStatusViewModel viewModel;
    public boolean consentGiven;
    public Object result;
    public int state;
    public final BackupStatusViewModel owner;

    public RefreshContinuation(BackupStatusViewModel backupStatusViewModel, f9.c_2 completion) {
        super(completion);
        this.owner = backupStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // false is always passed on resume, together with this frame.
        return BackupStatusViewModel.handleConsent(this.owner, false, this);
    }
}
