/*
 * Suspension record for SearchResultMapper.emit. It links to the caller's continuation and, when
 * resumed, keeps the value in result, sets the top bit of resultFlags, and calls emit on the
 * mapper with a null item and itself.
 */
package app.briefcase.delete;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended SearchResultMapper.emit call. */
public final class SearchResultMapperEmitContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public final SearchResultMapper delegate;

    public SearchResultMapperEmitContinuation(SearchResultMapper mapper, Continuation continuation) {
        super(continuation);
        this.delegate = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
