package app.backup;

/**
 * Frame for buildDeviceDisplayName on BackupViewModel2 between resumptions.
 */
public final class VerifyContinuation extends f9.c_2 {
    public BackupViewModel2 viewModel;
    public Object result;
    public int state;
    public final BackupViewModel2 owner;

    public VerifyContinuation(BackupViewModel2 backupViewModel2, f9.c_2 completion) {
        super(completion);
        this.owner = backupViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as resuming the existing frame.
        this.state |= Integer.MIN_VALUE;
        return BackupViewModel2.buildDeviceDisplayName(this.owner, this);
    }
}
