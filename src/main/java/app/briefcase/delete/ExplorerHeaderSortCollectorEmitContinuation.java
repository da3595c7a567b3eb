/*
 * Carries a suspended ExplorerHeaderSortCollector.emit call. The resumed value lands in result,
 * resultFlags gains its sign bit, and emit is called again on the delegate collector with a null
 * value and this object.
 */
package app.briefcase.delete;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended ExplorerHeaderSortCollector.emit call. */
public final class ExplorerHeaderSortCollectorEmitContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public final ExplorerHeaderSortCollector delegate;

    public ExplorerHeaderSortCollectorEmitContinuation(ExplorerHeaderSortCollector collector, Continuation continuation) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
