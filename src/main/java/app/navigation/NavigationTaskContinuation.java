/*
 * Suspended state of ExplorerViewModel.refresh; resuming stores the value, sets the top bit of
 * flags and calls refresh again with this object, while the coordinator field is left to refresh
 * itself.
 */
package app.navigation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigationTaskContinuation extends ContinuationImpl {
	public ExplorerViewModel coordinator;
	public Object result;
	public int flags;
	public final ExplorerViewModel owner;

	public NavigationTaskContinuation(ExplorerViewModel explorerViewModel, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = explorerViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.flags |= 0x80000000;
		return this.owner.refresh(this);
	}
}
