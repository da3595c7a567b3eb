/*
 * Lazy value factory for an ExplorerViewModel, whose index chooses what it builds; both choices
 * pass a state object through com.bumptech.glide.f_2.c0.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

public final class NavigationLazyProvider implements Function0 {
	public final int index;
	public final ExplorerViewModel owner;

	public NavigationLazyProvider(ExplorerViewModel explorerViewModel, int i) {
		this.index = i;
		this.owner = explorerViewModel;
	}

	@Override
	public final Object invoke() {
		// Index 0 starts from a newly made createState(); every other index reuses the value
		// already held in lazyState, cast to y9.n_2.
		switch (this.index) {
			case 0:
				{
					ExplorerViewModel explorerViewModel = this.owner;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(explorerViewModel, "this$0");
					return com.bumptech.glide.f_2.c0(explorerViewModel.createState());
				}
			default:
				{
					ExplorerViewModel explorerViewModel = this.owner;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(explorerViewModel, "this$0");
					return com.bumptech.glide.f_2.c0((y9.n_2) explorerViewModel.lazyState.getValue());
				}
		}
	}
}
