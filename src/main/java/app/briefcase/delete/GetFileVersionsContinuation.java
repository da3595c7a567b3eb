/*
 * Keeps the FileEntity of a getFileVersions call while it is suspended. invokeSuspend records the
 * resumed value and calls getFileVersions again with three nulls, false and this object.
 */
package app.briefcase.delete;

import com.calrizo.briefcase.domain.entity.FileEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.getFileVersions call. */
public final class GetFileVersionsContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public FileEntity file;
    public final FileExplorerRepositoryImpl delegate;

    public GetFileVersionsContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes here, so any step number in the low bits is kept.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.getFileVersions(null, null, null, false, this);
    }
}
