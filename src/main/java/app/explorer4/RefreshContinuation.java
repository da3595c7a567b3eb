/*
 * Keeps the resume state of ExplorerViewModel.checkPermission. Resuming stores the value, sets the
 * label's top bit and calls checkPermission again with this continuation.
 */
package app.explorer4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ExplorerViewModel owner;
    public Object result;
    public int resumeLabel;
    public final ExplorerViewModel viewModel;

    public RefreshContinuation(ExplorerViewModel explorerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = explorerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        // The boolean argument is false on every resume.
        Object value = viewModel.checkPermission(false, this);
        return value;
    }
}
