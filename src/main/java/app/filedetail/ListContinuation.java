/*
 * Holds the saved locals and step label of a suspended run of the view model's showItems, and
 * re-enters showItems when resumed.
 */
package app.filedetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

// Suspension state of FileDetailViewModel.loadItems.
public final class ListContinuation extends ContinuationImpl {
    public FileDetailViewModel savedViewModel;
    public List savedList;
    public Object result;
    public int label;
    public final FileDetailViewModel viewModel;

    public ListContinuation(FileDetailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the resumed value and sets the top bit of label, then calls showItems with null
        // and this object as its continuation, returning whatever that call returns.
        this.label |= 0x80000000;
        return this.viewModel.showItems(null, this);
    }
}
