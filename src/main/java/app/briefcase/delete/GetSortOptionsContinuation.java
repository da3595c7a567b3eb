/*
 * Suspension state for getSortOptions, which takes only a continuation. On each resume the value
 * goes into result, resultFlags turns negative through its sign bit, and getSortOptions is invoked
 * again with this object.
 */
package app.briefcase.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.getSortOptions call. */
public final class GetSortOptionsContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public final FileExplorerRepositoryImpl delegate;

    public GetSortOptionsContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.getSortOptions(this);
    }
}
