/*
 * Keeps the resume state of ItemListViewModel.loadItems, plus an extra value slot. Resuming stores
 * the result, sets the label's top bit and re-enters loadItems with itself.
 */
package app.explorer4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final ItemListViewModel viewModel;
    public Object value;

    public ReloadContinuation(ItemListViewModel itemListViewModel, ContinuationImpl continuation) {
        super(continuation);
        viewModel = itemListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeLabel |= Integer.MIN_VALUE;
        return viewModel.loadItems(this);
    }
}
