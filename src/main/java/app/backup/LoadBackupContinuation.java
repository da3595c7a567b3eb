/*
 * Continuation for BackupStatusViewModel.emitSyncState, with fields for the view model, document
 * switch states, a channel, the resume value and a state word.
 */
package app.backup;

import app.ui.events.BackupDocumentsSwitchViewState;

public final class LoadBackupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BackupStatusViewModel viewModel;
    public BackupDocumentsSwitchViewState documentsState$delegate;
    public BackupDocumentsSwitchViewState previousState;
    public BackupDocumentsSwitchViewState nextState;
    public y9.j_2 channel;
    public Object result;
    public int state;
    public final BackupStatusViewModel owner;

    public LoadBackupContinuation(BackupStatusViewModel backupStatusViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = backupStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit keeps the low bits, so a state of 2 becomes Integer.MIN_VALUE + 2
        // before emitSyncState is called again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emitSyncState(this);
    }
}
