/*
 * Continuation for ScanWorker.isBackupBlocked; resuming stores the value in result, sets label's
 * sign bit and re-enters isBackupBlocked with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsBackupBlockedContinuation extends ContinuationImpl {
    public final ScanWorker host;
    public int label;
    public Object result;

    public IsBackupBlockedContinuation(ScanWorker scanWorker, ContinuationImpl completion) {
        super(completion);
        this.host = scanWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.isBackupBlocked(this);
    }
}
