/*
 * Holds the locals of a getFileExplorerContent call across suspensions: the paging limit and
 * offset, the source page, a boolean flag, the header, an item list and three untyped slots.
 */
package app.briefcase.delete;

import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/* Saved state of a suspended FileExplorerRepositoryImpl.getFileExplorerContent call. */
public final class GetFileExplorerContentContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public int limit;
    public int offset;
    public String sourcePage;
    public boolean flag;
    public FileExplorerHeaderEntity header;
    public ArrayList items;
    public Object first;
    public Object second;
    public Object third;
    public final FileExplorerRepositoryImpl delegate;

    public GetFileExplorerContentContinuation(FileExplorerRepositoryImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // All positional arguments here are null, 0 or false; the saved limit, offset, header and
        // items travel in this object instead.
        return this.delegate.getFileExplorerContent(null, null, null, null, 0, 0, false, this);
    }
}
