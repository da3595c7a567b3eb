/*
 * Suspended state for ExplorerViewModel.loadContent; its typed fields are left to that method, and
 * resuming writes only tempResult and flags.
 */
package app.navigation;

import android.app.Application;

import account.features.FeatureSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tabs.Tab2;

public final class NavigationContinuation extends ContinuationImpl {
	public Tab2 model;
	public FeatureSet callback;
	public Application application;
	public int pageIndex;
	public int stepIndex;
	public int retryCount;
	public Object tempResult;
	public int flags;
	public final ExplorerViewModel owner;

	public NavigationContinuation(ExplorerViewModel explorerViewModel, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = explorerViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// After storing the resumed value and setting the top bit of flags, it re-enters the
		// static loadContent with null and 0 as its other arguments and itself as continuation.
		this.tempResult = obj;
		flags |= 0x80000000;
		return ExplorerViewModel.loadContent(owner, null, 0, this);
	}
}
