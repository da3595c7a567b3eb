/*
 * Minimal continuation for getItemCount that holds only the resumed value and flags. Resuming
 * stores the value, sets the sign bit and calls getItemCount with three nulls and itself,
 * returning whatever that call returns.
 */
package app.briefcase.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.getItemCount call. */
public final class GetItemCountContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public final FileExplorerRepositoryImpl delegate;

    public GetItemCountContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.getItemCount(null, null, null, this);
    }
}
