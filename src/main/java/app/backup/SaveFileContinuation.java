/*
 * Continuation for BackupStatusViewModel.updateBackupStatusText$calrizo, with slots for two
 * DeviceViewState values, a BrandedTitleProvider, the resume value and a state word.
 */
package app.backup;

import app.brand.tabs.BrandedTitleProvider;

import app.ui.events.DeviceViewState;

public final class SaveFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BackupStatusViewModel viewModel;
    public DeviceViewState deviceState;
    public BrandedTitleProvider resourceProvider;
    public DeviceViewState updatedDeviceState;
    public Object result;
    public int state;
    public final BackupStatusViewModel owner;

    public SaveFileContinuation(BackupStatusViewModel backupStatusViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = backupStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set just before re-entry, e.g. 3 becomes Integer.MIN_VALUE + 3, and
        // updateBackupStatusText$calrizo is then called with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateBackupStatusText$calrizo(null, this);
    }
}
