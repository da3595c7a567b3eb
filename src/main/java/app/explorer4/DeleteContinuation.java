/*
 * Keeps the resume state of FileExplorerViewModel.deleteFile: the resumed value, a label and a
 * slot for the view model.
 */
package app.explorer4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileExplorerViewModel owner;
    public Object result;
    public int resumeLabel;
    public final FileExplorerViewModel viewModel;

    public DeleteContinuation(FileExplorerViewModel fileExplorerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fileExplorerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-enters the static deleteFile with a null first argument and this continuation, and
        // returns its result unchanged.
        Object value = FileExplorerViewModel.deleteFile(viewModel, null, this);
        return value;
    }
}
