/*
 * Keeps the resume state of the static FileExplorerViewModel.renameFile, with a slot for a name.
 * On resume it stores the value, sets the label's top bit and re-enters renameFile with a null
 * first argument and itself.
 */
package app.explorer4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileExplorerViewModel owner;
    public Object name;
    public Object result;
    public int resumeLabel;
    public final FileExplorerViewModel viewModel;

    public RenameContinuation(FileExplorerViewModel fileExplorerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fileExplorerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        Object value = FileExplorerViewModel.renameFile(viewModel, null, this);
        return value;
    }
}
