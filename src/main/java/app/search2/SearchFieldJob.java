/*
 * Applies one ExplorerState to a SearchContainer's search box each time it runs. create stores its
 * OneShotValue argument, and invoke runs the body at once and returns Unit. invokeSuspend takes
 * the state and, by its kind, sets focus and listeners, enables or disables editing by the nav
 * host's back stack depth, hides the keyboard and cursor, or sets the hint. Every branch reaches
 * the box through the container's binding.
 */
package app.search2;

import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.EditToolbarBinding;

import com.calrizo.core.ui.activity.SearchContainer;

import app.explorer.intent.AddSearchHint;
import app.explorer.intent.EnableSearchAction;
import app.explorer.intent.CloseSearch;
import app.explorer.intent.Empty;
import app.explorer.intent.ExplorerState;
import app.explorer.intent.FocusSearch;
import app.explorer.intent.Idle;
import app.explorer.intent.ShowSearchResults;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.files.ui.AppUtils;

import app.files.ui.OneShotValue;

/** Applies each {@link ExplorerState} taken from a {@link OneShotValue} to the search box. */
public final class SearchFieldJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SearchContainer this$0;

    public SearchFieldJob(SearchContainer searchContainer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchFieldJob searchFieldJob = new SearchFieldJob(this.this$0, continuation);
        searchFieldJob.value = obj;
        return searchFieldJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchFieldJob job = (SearchFieldJob) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ExplorerState explorerState = (ExplorerState) ((OneShotValue) this.value).takeValue();
        // A null from takeValue leaves the search box as it is.
        if (explorerState == null) {
            return Unit.INSTANCE;
        }
        // All states except AddSearchHint are single instances, matched with equals.
        boolean zEquals = explorerState.equals(FocusSearch.INSTANCE);
        SearchContainer searchContainer = this.this$0;
        if (zEquals) {
            EditToolbarBinding binding = searchContainer.binding;
            // Each branch checks binding first; an unset binding throws
            // UninitializedPropertyAccessException naming binding before the box is touched.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText = binding.newFolderNameHolder;
            Intrinsics.checkNotNullExpressionValue(editText, "searchBox");
            // The clear icon and focus listener are set up before focus is requested, so the
            // listener is already attached when the box gains focus.
            AppUtils.attachClearIcon(editText, searchContainer);
            editText.setOnFocusChangeListener(new SearchFocusChangeListener(editText, searchContainer));
            AppUtils.requestFocusWhenReady(editText);
        } else if (explorerState.equals(EnableSearchAction.INSTANCE)) {
            EditToolbarBinding binding = searchContainer.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only wires the editor action listener; the box's text, focus and enabled state are
            // left alone.
            SearchEditorActionListener listener = new SearchEditorActionListener(searchContainer);
            binding.newFolderNameHolder.setOnEditorActionListener(listener);
        } else if (explorerState.equals(Idle.INSTANCE)) {
            SearchContainer.Companion companion = SearchContainer.Companion;
            // With no entries on the nav host's child back stack, editing is enabled; otherwise it
            // is disabled. For example, a count of 0 enables the box and a count of 2 disables it.
            if (searchContainer.getNavHostFragment().getChildFragmentManager().getBackStackEntryCount() <= 0) {
                EditToolbarBinding binding = searchContainer.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText2 = binding.newFolderNameHolder;
                Intrinsics.checkNotNullExpressionValue(editText2, "searchBox");
                AppUtils.enableEditText(editText2, searchContainer);
            } else {
                EditToolbarBinding binding = searchContainer.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText3 = binding.newFolderNameHolder;
                Intrinsics.checkNotNullExpressionValue(editText3, "searchBox");
                AppUtils.disableEditText(editText3);
            }
        } else if (explorerState.equals(ShowSearchResults.INSTANCE)) {
            EditToolbarBinding binding = searchContainer.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.newFolderNameHolder;
            Intrinsics.checkNotNullExpressionValue(textView, "searchBox");
            // Hides the keyboard and then the cursor but leaves the enabled state unchanged, while
            // Empty disables the box.
            AppUtils.hideKeyboard(textView, searchContainer);
            textView.setCursorVisible(false);
        } else if (explorerState.equals(Empty.INSTANCE)) {
            EditToolbarBinding binding = searchContainer.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText5 = binding.newFolderNameHolder;
            Intrinsics.checkNotNullExpressionValue(editText5, "searchBox");
            AppUtils.disableEditText(editText5);
        } else if (explorerState.equals(CloseSearch.INSTANCE)) {
            SearchContainer.Companion companion2 = SearchContainer.Companion;
            // Re-enables the box only when exactly one entry remains; with 0 or 2 entries,
            // CloseSearch changes nothing.
            if (1 == searchContainer.getNavHostFragment().getChildFragmentManager().getBackStackEntryCount()) {
                EditToolbarBinding binding = searchContainer.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText6 = binding.newFolderNameHolder;
                Intrinsics.checkNotNullExpressionValue(editText6, "searchBox");
                AppUtils.enableEditText(editText6, searchContainer);
            }
        } else {
            // A state that is none of the single instances above and not an AddSearchHint throws
            // NoWhenBranchMatchedException.
            if (!(explorerState instanceof AddSearchHint)) {
                throw new NoWhenBranchMatchedException();
            }
            EditToolbarBinding binding = searchContainer.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AddSearchHint addSearchHint = (AddSearchHint) explorerState;
            // Replaces the box's hint with the one the command carries.
            binding.newFolderNameHolder.setHint(addSearchHint.getHint());
        }
        return Unit.INSTANCE;
    }
}
