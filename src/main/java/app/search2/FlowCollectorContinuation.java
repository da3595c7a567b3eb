/*
 * Holds the resume state of FlagFilterCollector.emit, which is the last result and the step label.
 * On resume it calls emit again with a null value and itself as the continuation.
 */
package app.search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link FlagFilterCollector#emit}. */
public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlagFilterCollector this$0;

    public FlowCollectorContinuation(FlagFilterCollector flagFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flagFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
