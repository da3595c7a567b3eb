/*
 * Keeps an addSortOptions call's working state while it is suspended, and re-enters that method
 * with itself when resumed.
 */
package app.briefcase.delete;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.addSortOptions call. */
public final class AddSortOptionsContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public FileExplorerRepositoryImpl target;
    public List pages;
    public final FileExplorerRepositoryImpl delegate;

    public AddSortOptionsContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit stays set after every resume, and the call below passes null for its list
        // argument, so this object carries the earlier state.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.addSortOptions(null, this);
    }
}
