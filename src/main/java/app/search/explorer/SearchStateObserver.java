/*
 * Observes one-shot search state values for the search explorer screen in one of two modes. In
 * loading mode it installs a new animated adapter and swaps the list's scroll listener. In
 * clear-query mode it launches a job on the screen's root-file view model. Each call returns Unit
 * and does nothing when takeValue yields null.
 */
package app.search.explorer;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import app.binding.ListPageBinding;
import app.explorer3.DoubleEmitJob;
import app.explorer3.RootFileViewModel;
import app.files.ui.OneShotValue;
import app.search.events.ClearQueryEvent;
import app.search.events.ClearQueryEventBase;
import app.search.events.LoadingEvent;
import app.search.events.LoadingEventBase;
import app.ui.detail.ExplorerAdapter;

import androidx.lifecycle.ViewModelKt;

import com.calrizo.search.ui.screen.SearchExplorerScreen;

import kotlin.NoWhenBranchMatchedException;

public final class SearchStateObserver implements kotlin.jvm.functions.Function1 {
    // 0 handles loading events, any other value handles clear-query events
    public final int kind;
    public final SearchExplorerScreen screen;
    /**
     * Remembers the listener this observer last added, null until the first loading event, so that
     * only this observer's own listener is removed later.
     */
    private SearchScrollListener addedScrollListener;

    public SearchStateObserver(SearchExplorerScreen searchExplorerScreen, int i) {
        this.kind = i;
        this.screen = searchExplorerScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SearchExplorerScreen searchExplorerScreen = this.screen;
        int i = this.kind;
        // The argument must be a OneShotValue; the cast throws otherwise.
        OneShotValue oneShotValue = (OneShotValue) obj;
        switch (i) {
            case 0:
                int i2 = SearchExplorerScreen.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchExplorerScreen, "this$0");
                LoadingEventBase loadingEventBase = (LoadingEventBase) oneShotValue.takeValue();
                if (loadingEventBase != null) {
                    if (loadingEventBase instanceof LoadingEvent) {
                        // Each loading event swaps in a fresh wrapped adapter and replaces the
                        // kind-0 ScrollListener added earlier on the list view.
                        searchExplorerScreen.setListAdapter(new ScaleInAnimationAdapter(new ExplorerAdapter(searchExplorerScreen.createViewModel()), 1.0f));
                        ListPageBinding binding = searchExplorerScreen.getBinding2();
                        SearchScrollListener scrollListener = new SearchScrollListener(searchExplorerScreen);
                        // Removing the earlier listener before adding the new one keeps at most
                        // one listener from this observer on the list; without it, every loading
                        // event would stack another.
                        if (this.addedScrollListener != null) {
                            binding.fileList.removeOnScrollListener(this.addedScrollListener);
                        }
                        // The new listener is stored so that the next loading event can remove it.
                        this.addedScrollListener = scrollListener;
                        binding.fileList.addOnScrollListener(scrollListener);
                    } else {
                        // Any other LoadingEventBase subtype throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            default:
                int i3 = SearchExplorerScreen.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchExplorerScreen, "this$0");
                ClearQueryEventBase clearQueryEventBase = (ClearQueryEventBase) oneShotValue.takeValue();
                if (clearQueryEventBase != null) {
                    if (clearQueryEventBase instanceof ClearQueryEvent) {
                        // The view model is fetched at event time through the screen's
                        // viewModelProvider.
                        RootFileViewModel rootFileViewModel = (RootFileViewModel) searchExplorerScreen.viewModelProvider.getValue();
                        // The job runs in the view model's viewModelScope with the default start,
                        // so it is scheduled at once and is cancelled when that view model is
                        // cleared, not when the screen goes away.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(rootFileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DoubleEmitJob(rootFileViewModel).invoke((kotlin.coroutines.Continuation) continuation));
                    } else {
                        // Any other ClearQueryEventBase subtype throws
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
        }
        return unit;
    }
}
