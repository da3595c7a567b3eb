/*
 * Holds the suspended state of BackupSyncCoordinator.scanFiles, with slots for the coordinator and
 * a BackupState. On resumption it stores the result, sets the top bit of stateBits and calls
 * scanFiles again with itself.
 */
package backup.upload;

import app.backup2.BackupState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// invokeSuspend sets this.result = result, adds flag, delegates to scanFiles(this).
public final class ProcessContinuation extends ContinuationImpl {
    public BackupSyncCoordinator source;
    public BackupState request;
    public Object result;
    public int stateBits;
    public final BackupSyncCoordinator this$0;

    public ProcessContinuation(BackupSyncCoordinator backupSyncCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupSyncCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of stateBits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.scanFiles(this);
    }
}
