/*
 * Saves the state of a suspended refreshFiles call on the file explorer view model. The file,
 * index, hidden-flag and controller fields carry its locals across suspension, and invokeSuspend
 * stores the resumed value and re-enters refreshFiles with false and this object.
 */
package app.explorer3;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileExplorerViewModel controller;
    public FileEntity file;
    public int index;
    public boolean includeHidden;
    public FileExplorerViewModel pendingController;

    public FileContinuation(FileExplorerViewModel owner, ContinuationImpl base) {
        super(base);
        controller = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // flag the call as a resumption
        label |= Integer.MIN_VALUE;
        return controller.refreshFiles(false, this);
    }
}
