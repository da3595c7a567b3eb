package app.search.explorer;

import app.binding.ListPageBinding;
import app.files.ui.OneShotValue;
import app.files.ui.SnackbarUtils;
import app.search.events.SearchEvent;
import app.search.events.ShowErrorEvent;
import app.search.events.ShowMessageEvent;

import android.view.View;
import android.widget.TextView;

import com.calrizo.search.ui.screen.SearchExplorerScreen;

import kotlin.NoWhenBranchMatchedException;

/**
 * Coroutine body that handles one search event per value. Messages go to the empty-search layout
 * and errors go to a snackbar.
 */
public final class SearchStateCollector extends f9.j_2 implements m9.p_2 {
    public Object result;
    public final SearchExplorerScreen screen;

    public SearchStateCollector(SearchExplorerScreen searchExplorerScreen, d9.e_2 continuation) {
        super(2, continuation);
        this.screen = searchExplorerScreen;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        // Each value gets a fresh instance that holds the screen and stores the incoming
        // OneShotValue in result.
        SearchStateCollector searchStateCollector = new SearchStateCollector(this.screen, continuation);
        searchStateCollector.result = obj;
        return searchStateCollector;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SearchStateCollector) create((OneShotValue) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        // A null value means there is nothing to handle, and the body returns unit without
        // touching the view.
        SearchEvent searchEvent = (SearchEvent) ((OneShotValue) this.result).takeValue();
        if (searchEvent != null) {
            boolean z = searchEvent instanceof ShowMessageEvent;
            SearchExplorerScreen searchExplorerScreen = this.screen;
            if (z) {
                // The text is set before the layout becomes the list's empty view, so it shows
                // with the new message.
                int i = SearchExplorerScreen.DEFAULT_STATE;
                ((TextView) searchExplorerScreen.getBinding2().emptySearchLayout.findViewById(2131427653)).setText(((ShowMessageEvent) searchEvent).message);
                ListPageBinding listPageBinding = searchExplorerScreen.getBinding2();
                View emptySearchLayout = searchExplorerScreen.getBinding2().emptySearchLayout;
                n9.l_2.e(emptySearchLayout, "emptySearchLayout");
                listPageBinding.listView.setEmptyView(emptySearchLayout);
            } else if (searchEvent instanceof ShowErrorEvent) {
                // The error's message and duration go to the snackbar unchanged.
                ShowErrorEvent showErrorEvent = (ShowErrorEvent) searchEvent;
                SnackbarUtils.showSnackbar(searchExplorerScreen, showErrorEvent.message, showErrorEvent.duration);
            } else {
                // Any other SearchEvent subtype throws, so new subtypes need a branch.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Z8.p_2.a;
    }
}
