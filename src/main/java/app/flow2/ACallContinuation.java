/*
 * Resumes a suspended ResultCollector.collect call. It stores the resumed result, sets the sign
 * bit of label as a resume marker, and calls collect again with itself as the continuation.
 */
package app.flow2;

public final class ACallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCollector owner;

    public ACallContinuation(ResultCollector resultCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
