/*
 * Holds resume state for a suspended emit on the given filter. On resume it records the result,
 * sets the top bit of state, and re-enters emit with a null value and itself, so the call picks up
 * where it left off instead of starting over.
 */
package app.backup.upload;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BackupSetFilter uploader;

    public RetryContinuation(BackupSetFilter backupSetFilter, Continuation continuation) {
        super(continuation);
        this.uploader = backupSetFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.uploader.emit(null, this);
    }
}
