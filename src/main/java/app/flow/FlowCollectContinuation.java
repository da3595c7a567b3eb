/*
 * Resume point for ForwardingCollector.emit. When resumed, it keeps the result, sets the sign bit
 * of label to mark the call as a resumption, and re-enters emit with a null value and itself.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object L$0;
    public ForwardingCollector L$1;
    public int label;
    public final ForwardingCollector owner;
    public Object result;

    public FlowCollectContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.owner = forwardingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
