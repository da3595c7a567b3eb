/*
 * Continuation for ScanWorker.runBackup: on resume it keeps the value in result, flags label with
 * its sign bit and calls runBackup with itself again.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunBackupContinuation extends ContinuationImpl {
    public final ScanWorker host;
    public int label;
    public ScanWorker owner;
    public Object result;

    public RunBackupContinuation(ScanWorker scanWorker, ContinuationImpl completion) {
        super(completion);
        this.host = scanWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.runBackup(this);
    }
}
