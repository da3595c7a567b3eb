/*
 * Holds the resume state of TypeFilterCollector.emit, which is the last result and the step label.
 * On resume it calls emit again with a null value and itself as the continuation.
 */
package app.search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link TypeFilterCollector#emit}. */
public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypeFilterCollector this$0;

    public FlowContinuation(TypeFilterCollector typeFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = typeFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
