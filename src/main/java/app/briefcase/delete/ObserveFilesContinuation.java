/*
 * Preserves the file, paging limit and offset, boolean flag and two untyped values of an
 * observeFiles call across suspension. On resume it re-enters observeFiles with itself as the
 * continuation.
 */
package app.briefcase.delete;

import com.calrizo.briefcase.domain.entity.FileEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.observeFiles call. */
public final class ObserveFilesContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public FileEntity file;
    public int limit;
    public int offset;
    public boolean flag;
    public Object value1;
    public Object value2;
    public final FileExplorerRepositoryImpl delegate;

    public ObserveFilesContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Arguments are null, 0 or false; the call's earlier inputs reach it only through the
        // fields above.
        return this.delegate.observeFiles(null, null, 0, 0, false, this);
    }
}
