/*
 * Wraps a suspended FileListCollector.emit call together with its caller's continuation. Each
 * resume saves the incoming value in result, sets the sign bit of resultFlags, and calls emit
 * again on the same collector with a null item.
 */
package app.briefcase.delete;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileListCollector.emit call. */
public final class FileListCollectorEmitContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public final FileListCollector delegate;

    public FileListCollectorEmitContinuation(FileListCollector collector, Continuation continuation) {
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
