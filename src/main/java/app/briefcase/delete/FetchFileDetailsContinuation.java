/*
 * Stores the receiver and file of a fetchFileDetails call between suspension points. On resume it
 * records the value and re-enters fetchFileDetails with null arguments and itself.
 */
package app.briefcase.delete;

import com.calrizo.briefcase.domain.entity.FileEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.fetchFileDetails call. */
public final class FetchFileDetailsContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public FileExplorerRepositoryImpl target;
    public FileEntity file;
    public final FileExplorerRepositoryImpl delegate;

    public FetchFileDetailsContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of resultFlags keep
        // whatever step value they held.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.fetchFileDetails(null, null, null, this);
    }
}
