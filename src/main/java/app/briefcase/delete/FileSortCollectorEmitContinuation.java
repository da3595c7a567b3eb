/*
 * Lets a FileSortCollector.emit call pause and continue. The constructor links the caller's
 * continuation, and invokeSuspend stores the resumed value, sets the top bit of resultFlags and
 * re-enters emit with null and itself.
 */
package app.briefcase.delete;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileSortCollector.emit call. */
public final class FileSortCollectorEmitContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public final FileSortCollector delegate;

    public FileSortCollectorEmitContinuation(FileSortCollector collector, Continuation continuation) {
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
