/*
 * Coroutine block that takes one search event from each emitted OneShotValue and applies it to the
 * screen. A message event shows its text in the empty-search layout and makes that layout the
 * list's empty view. An error event shows a snackbar. The block never suspends and completes with
 * Unit.
 */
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

public final class SearchStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create, read once by invokeSuspend.
     */
    public Object result;
    public final SearchExplorerScreen screen;

    public SearchStateCollector(SearchExplorerScreen searchExplorerScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = searchExplorerScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance is built on each call to carry the emitted value, so each emission gets
        // its own result field.
        SearchStateCollector searchStateCollector = new SearchStateCollector(this.screen, continuation);
        searchStateCollector.result = obj;
        return searchStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a OneShotValue or the cast throws.
        return ((SearchStateCollector) create((OneShotValue) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, it is rethrown here before any event is read.
        kotlin.ResultKt.throwOnFailure(obj);
        SearchEvent searchEvent = (SearchEvent) ((OneShotValue) this.result).takeValue();
        // A null from takeValue means there is no event to handle, and the block just returns
        // Unit.
        if (searchEvent != null) {
            boolean z = searchEvent instanceof ShowMessageEvent;
            SearchExplorerScreen searchExplorerScreen = this.screen;
            if (z) {
                int i = SearchExplorerScreen.DEFAULT_STATE;
                ((TextView) searchExplorerScreen.getBinding2().emptySearchLayout.findViewById(2131427653)).setText(((ShowMessageEvent) searchEvent).message);
                // The text is set first, then the same layout is attached as the list's empty
                // view.
                ListPageBinding listPageBinding = searchExplorerScreen.getBinding2();
                View emptySearchLayout = searchExplorerScreen.getBinding2().emptySearchLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptySearchLayout, "emptySearchLayout");
                listPageBinding.fileList.setEmptyView(emptySearchLayout);
            } else if (searchEvent instanceof ShowErrorEvent) {
                ShowErrorEvent showErrorEvent = (ShowErrorEvent) searchEvent;
                SnackbarUtils.showSnackbar(searchExplorerScreen, showErrorEvent.message, showErrorEvent.duration);
            } else {
                // Any SearchEvent other than these two throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
