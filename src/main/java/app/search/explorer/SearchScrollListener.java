/*
 * Pages the search results from the screen's scroll callbacks. A drag marks the screen's
 * SearchViewModel as refreshing. A scroll that brings the adapter's last item into view loads the
 * next page, if the view model's counters and flags allow it. Before the load it saves the last
 * visible position under "key_list_position", which restoreListPosition reads after the page is
 * listed. It then sets initialRunState to true, which blocks further loads, and launches
 * ReloadOnStartAction in the view model's scope.
 */
package app.search.explorer;

import app.explorer.ui.FileExplorerAdapter;
import app.explorer3.FileExplorerViewModel;
import app.search3.ReloadOnStartAction;
import app.search3.SearchViewModel;
import app.ui.detail.ExplorerAdapter;

import com.calrizo.search.ui.screen.SearchExplorerScreen;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

/**
 * The search screen's paging: once the list is scrolled to its last item, the next page of the
 * search loads (ScrollListener's kind 0; its other kinds are library internals left out of the
 * build).
 */
public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    /** The search screen whose list this listener follows. */
    public final Object owner;

    /**
     * The owner must be a SearchExplorerScreen, since both callbacks cast it to that type and any
     * other type throws ClassCastException.
     */
    public SearchScrollListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a drag by the user sets
                // refreshing, while idle and settling change nothing.
                if (i == 1) {
                    int i2 = SearchExplorerScreen.DEFAULT_STATE;
                    ((SearchExplorerScreen) this.owner).createViewModel().getRefreshingState().setValue(Boolean.TRUE);
                    return;
                }
                return;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Object obj = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // With no layout manager nothing loads, and a manager that is not a
                // LinearLayoutManager fails this cast.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int i3 = SearchExplorerScreen.DEFAULT_STATE;
                SearchExplorerScreen searchExplorerScreen = (SearchExplorerScreen) obj;
                AnimationAdapter animationAdapter = searchExplorerScreen.getListAdapter();
                RecyclerView.Adapter wrapped = animationAdapter != null ? animationAdapter.getWrappedAdapter() : null;
                // Without a list adapter, or when it wraps another kind of adapter, the last index
                // stays null and no page loads.
                FileExplorerAdapter explorerAdapter = wrapped instanceof ExplorerAdapter ? (ExplorerAdapter) wrapped : null;
                List list = explorerAdapter != null ? explorerAdapter.items : null;
                // For example, 21 items give 20, so loading starts once row 20 is the last visible
                // one. An empty list gives -1, the same value findLastVisibleItemPosition returns
                // when no row is visible.
                Integer valueOf = list != null ? Integer.valueOf(list.size() - 1) : null;
                if (linearLayoutManager != null) {
                    int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    if (valueOf != null && lastVisible == valueOf.intValue()) {
                        SearchViewModel viewModel = searchExplorerScreen.createViewModel();
                        int i4 = viewModel.getRefreshCount();
                        Object d4 = viewModel.getColumnCount().getValue();
                        // The column count must already hold a value, or this throws
                        // NullPointerException.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(d4);
                        // For example, a refresh count of 2 with a column count of 5 passes, while
                        // 5 with 5 stops paging.
                        if (i4 < ((Number) d4).intValue() && kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getInitialRunLiveData().getValue(), Boolean.FALSE) && kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getInitialRunState().getValue(), Boolean.FALSE)) {
                            FileExplorerViewModel explorerViewModel = searchExplorerScreen.createViewModel();
                            Integer valueOf2 = Integer.valueOf(linearLayoutManager.findLastVisibleItemPosition());
                            explorerViewModel.getSavedState().set("key_list_position", valueOf2);
                            SearchViewModel viewModel2 = searchExplorerScreen.createViewModel();
                            viewModel2.getRefreshingState().setValue(Boolean.FALSE);
                            // This is set before the launch, so later scroll callbacks on the last
                            // row fail the check above and start no second load.
                            viewModel2.getInitialRunState().setValue(Boolean.TRUE);
                            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ReloadOnStartAction(viewModel2).run((kotlin.coroutines.Continuation) continuation));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
    }
}
