/*
 * Holds the resume state of a suspended DelayedFlowCollector.emit call. invokeSuspend stores the
 * result, sets the top bit of label while keeping its lower bits, and calls emit again with a null
 * value and this continuation.
 */
package app.files.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DelayedFlowCollector this$0;
    public DelayedFlowCollector target;

    public SuspendCallContinuation(DelayedFlowCollector delayedFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = delayedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
