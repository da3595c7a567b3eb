/*
 * Saves the state of an observeFolderContents call across suspensions: the file, the previous and
 * current header, the paging limit and offset, a boolean flag and two untyped values.
 */
package app.briefcase.delete;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Saved state of a suspended FileExplorerRepositoryImpl.observeFolderContents call. */
public final class ObserveFolderContentsContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public FileEntity file;
    public FileExplorerHeaderEntity previousHeader;
    public FileExplorerHeaderEntity header;
    public int limit;
    public boolean flag;
    public int offset;
    public Object first;
    public Object second;
    public final FileExplorerRepositoryImpl delegate;

    public ObserveFolderContentsContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR touches only bit 31, so the flags turn negative while the low bits stay
        // unchanged. observeFolderContents is then called with this object and null, 0 or false
        // for the rest.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.observeFolderContents(null, null, 0, 0, false, null, this);
    }
}
