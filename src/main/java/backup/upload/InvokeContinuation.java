/*
 * Holds the suspended state of BackupSyncCoordinator.isAccountReady. On resumption it saves the
 * delivered result, sets the top bit of stateBits and calls isAccountReady again with itself as
 * the only argument.
 */
package backup.upload;

import com.calrizo.backup.exception.BackupException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// invokeSuspend sets this.result = result, adds flag, delegates to isAccountReady(this).
public final class InvokeContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public BackupSyncCoordinator source;
    public final BackupSyncCoordinator this$0;

    public InvokeContinuation(BackupSyncCoordinator backupSyncCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupSyncCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) throws BackupException {
        this.result = obj;
        // The OR touches only the sign bit, so any lower bits in stateBits survive the resumption.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.isAccountReady(this);
    }
}
