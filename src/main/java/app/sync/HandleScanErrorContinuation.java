/*
 * Coroutine continuation for ScanWorker.handleScanError: on resume it stores the result, sets the
 * sign bit of label, and calls handleScanError again with null arguments and itself, so execution
 * continues inside that method.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleScanErrorContinuation extends ContinuationImpl {
    public final ScanWorker host;
    public int label;
    public kotlinx.coroutines.channels.SendChannel ownerState;
    public Object result;

    public HandleScanErrorContinuation(ScanWorker scanWorker, ContinuationImpl completion) {
        super(completion);
        this.host = scanWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.handleScanError(null, null, this);
    }
}
