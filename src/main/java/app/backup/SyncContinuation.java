/*
 * Continuation for BackupStatusViewModel.loadLastBackupStatus$calrizo, with slots for a channel,
 * current and new BackupDocumentsSwitchViewState, the resume value and a state word.
 */
package app.backup;

import app.ui.events.BackupDocumentsSwitchViewState;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.channels.Channel channel;
    public BackupDocumentsSwitchViewState documentsState;
    public BackupDocumentsSwitchViewState newDocumentsState;
    public Object result;
    public int state;
    public final BackupStatusViewModel owner;

    public SyncContinuation(BackupStatusViewModel backupStatusViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = backupStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing Integer.MIN_VALUE keeps the low bits, so 1 becomes Integer.MIN_VALUE + 1, before
        // loadLastBackupStatus$calrizo runs again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadLastBackupStatus$calrizo(this);
    }
}
