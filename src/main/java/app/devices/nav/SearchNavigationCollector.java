/*
 * Turns a navigation value taken from a OneShotValue into a move away from the DevicesScreen. An
 * OpenContainer starts the SearchContainer activity with the graph id and root file as extras, and
 * a WithDirections value is handed to the fragment's NavController; null or any other value does
 * nothing. As in the other collectors, create stores the emission in a fresh instance, and invoke
 * runs it straight through.
 */
package app.devices.nav;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.explorer.intent.WithDirections;
import app.files.ui.OneShotValue;
import app.explorer.intent.ExplorerEvent2;
import app.explorer.intent.OpenContainer;

import com.calrizo.core.ui.activity.SearchContainer;
import com.calrizo.devices.ui.screens.DevicesScreen;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchNavigationCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final DevicesScreen screen;

    public SearchNavigationCollector(DevicesScreen devicesScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = devicesScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchNavigationCollector searchNavigationCollector = new SearchNavigationCollector(this.screen, continuation);
        searchNavigationCollector.value = obj;
        return searchNavigationCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchNavigationCollector searchNavigationCollector = (SearchNavigationCollector) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchNavigationCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Object explorerEvent2 = ((OneShotValue) this.value).takeValue();
        // The null check runs first, so a null value also fails the WithDirections test below, and
        // the call ends with nothing done.
        if (explorerEvent2 != null && explorerEvent2 instanceof OpenContainer) {
            Fragment fragment = this.screen;
            // requireContext throws if the fragment is not attached to a context when this runs.
            Intent intent = new Intent(fragment.requireContext(), SearchContainer.class);
            Pair[] pairs = new Pair[2];
            OpenContainer openContainer = (OpenContainer) explorerEvent2;
            Integer graphId = openContainer.graphId;
            // Two extras go into one Bundle: the nav graph id, which as an Integer may be null,
            // and the root file under the same key_root_file name that the nav actions in this
            // package use.
            pairs[0] = new Pair("key_nav_graph_for_nav_destination_container", graphId);
            pairs[1] = new Pair("key_root_file", openContainer.rootFile);
            intent.putExtras(androidx.core.os.BundleKt.bundleOf(pairs));
            fragment.startActivity(intent);
        } else if (explorerEvent2 instanceof WithDirections) {
            // A backup set opened from the list: the browser on its backup folder.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.screen).navigate(((WithDirections) explorerEvent2).direction);
        }
        return Unit.INSTANCE;
    }
}
