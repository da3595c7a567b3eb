/*
 * Saves the receiver of a syncSortOptions call in target while it is suspended. Each resume
 * records the value, sets the sign bit of resultFlags without touching its low bits, and calls
 * syncSortOptions again with only this object.
 */
package app.briefcase.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.syncSortOptions call. */
public final class SyncSortOptionsContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public FileExplorerRepositoryImpl target;
    public final FileExplorerRepositoryImpl delegate;

    public SyncSortOptionsContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.syncSortOptions(this);
    }
}
