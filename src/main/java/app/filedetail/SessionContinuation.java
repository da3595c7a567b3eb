/*
 * Holds the saved view model, an int, a flag and the step label of a suspended run of refreshData,
 * and re-enters refreshData when resumed.
 */
package app.filedetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of FileDetailViewModel.refreshData.
public final class SessionContinuation extends ContinuationImpl {
    public FileDetailViewModel savedViewModel;
    public Object result;
    public int savedInt;
    public boolean savedFlag;
    public int label;
    public final FileDetailViewModel viewModel;

    public SessionContinuation(FileDetailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the resumed value and sets the top bit of label, then calls refreshData with false
        // and this continuation, returning that call's result.
        this.label |= 0x80000000;
        return this.viewModel.refreshData(false, this);
    }
}
