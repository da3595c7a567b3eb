/*
 * Coroutine step that reacts to an OpenContainer event by starting SearchContainer with the
 * event's navigation graph id and root file as intent extras. Every other event, and a null value,
 * is ignored. The launch uses the fragment's context through requireContext, so the fragment must
 * be attached when the event is taken.
 */
package app.explorer2;

import app.explorer.intent.ExplorerEvent;
import app.explorer.intent.OpenContainer;
import app.files.ui.OneShotValue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calrizo.core.ui.activity.SearchContainer;

public final class SearchLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final ExplorerBaseFragment $binding;

    public SearchLauncher(ExplorerBaseFragment explorerBaseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = explorerBaseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SearchLauncher searchLauncher = new SearchLauncher(this.$binding, continuation);
        searchLauncher.result = obj;
        return searchLauncher;
    }

    @Override
    public final Object invoke(Object oneShotValue, Object continuation) {
        return ((SearchLauncher) create((OneShotValue) oneShotValue, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedSafepoint = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The taken value is cast to ExplorerEvent2, so a value of another type fails here before
        // the OpenContainer check.
        app.explorer.intent.ExplorerEvent2 explorerEvent = (app.explorer.intent.ExplorerEvent2) ((OneShotValue) result).takeValue();
        if (explorerEvent != null && (explorerEvent instanceof OpenContainer)) {
            Fragment fragment = $binding;
            // The explicit component makes the intent target SearchContainer directly.
            Intent intent = new Intent(fragment.requireContext(), SearchContainer.class);
            kotlin.Pair[] pairArr = new kotlin.Pair[2];
            OpenContainer openContainer = (OpenContainer) explorerEvent;
            Integer graphId = openContainer.graphId;
            // Both extras are packed into one bundle by key with bundleOf; the graph id is the
            // boxed Integer taken straight from the event.
            pairArr[0] = new kotlin.Pair("key_nav_graph_for_nav_destination_container", graphId);
            pairArr[1] = new kotlin.Pair("key_root_file", openContainer.rootFile);
            intent.putExtras(androidx.core.os.BundleKt.bundleOf(pairArr));
            fragment.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
