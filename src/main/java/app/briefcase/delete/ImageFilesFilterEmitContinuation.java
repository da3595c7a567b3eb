/*
 * Lets ImageFilesFilter.emit suspend and continue later. The constructor chains the caller's
 * continuation, and invokeSuspend saves the resumed value, sets the high bit of resultFlags and
 * calls emit on the same filter with null.
 */
package app.briefcase.delete;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended ImageFilesFilter.emit call. */
public final class ImageFilesFilterEmitContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public final ImageFilesFilter delegate;

    public ImageFilesFilterEmitContinuation(ImageFilesFilter filter, Continuation continuation) {
        super(continuation);
        this.delegate = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
