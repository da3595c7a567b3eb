/*
 * Continuation for ScanWorker.runSync with owner and request fields besides label and result;
 * resuming stores the value, sets label's sign bit and re-enters runSync with itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSyncContinuation extends ContinuationImpl {
    public final ScanWorker host;
    public int label;
    public ScanWorker owner;
    public y9.n_2 request;
    public Object result;

    public RunSyncContinuation(ScanWorker scanWorker, ContinuationImpl completion) {
        super(completion);
        this.host = scanWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.runSync(this);
    }
}
