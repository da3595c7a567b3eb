/*
 * Holds the file, limit, offset and two untyped values of an observeSearchResults call while it is
 * suspended. Resuming stores the value, sets the sign bit of resultFlags and calls
 * observeSearchResults again with two nulls, two zeros and itself.
 */
package app.briefcase.delete;

import com.calrizo.briefcase.domain.entity.FileEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.observeSearchResults call. */
public final class ObserveSearchResultsContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public FileEntity file;
    public int limit;
    public int offset;
    public Object first;
    public Object second;
    public final FileExplorerRepositoryImpl delegate;

    public ObserveSearchResultsContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.observeSearchResults(null, null, 0, 0, this);
    }
}
