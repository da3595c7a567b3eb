/*
 * Continuation that resumes DirectCollector.emit after a suspension. It stores the resumed result,
 * sets the sign bit of label to mark the call as a re-entry, and calls emit again with a null
 * value and itself.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public final DirectCollector owner;
    public Object result;

    public CollectorContinuation(DirectCollector directCollector, Continuation continuation) {
        super(continuation);
        this.owner = directCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
