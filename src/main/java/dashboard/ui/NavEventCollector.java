/*
 * Coroutine body that carries out one NavigationCommand for the home activity. create stores the
 * OneShotValue on a fresh instance, and invoke runs invokeSuspend at once. invokeSuspend takes the
 * command and checks it against two singleton commands and four command types in turn, acting on
 * the first match. The actions are navigating up, moving the task back, navigating the host
 * NavController by directions, resource id or tab, and starting a NavDestinationContainer
 * activity. A null take or an unmatched command does nothing.
 */
package dashboard.ui;

import app.search2.SyntheticConstructorMarker2;
import app.explorer.intent.HideLoading;
import app.explorer.intent.NavigationCommand;
import app.explorer.intent.ShowLoading;
import app.explorer.intent.WithDestinationContainer;
import app.explorer.intent.WithDestinationTabAndArguments;
import app.explorer.intent.WithDirections;
import app.explorer.intent.WithResId;
import app.files.ui.OneShotValue;

import android.content.Intent;

import com.calrizo.core.ui.activity.CoreBaseActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class NavEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create; invokeSuspend casts it to OneShotValue.
     */
    public Object value;
    public final HomeDashboardActivity activity;

    public NavEventCollector(HomeDashboardActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        NavEventCollector navEventCollector = new NavEventCollector(activity, continuation);
        navEventCollector.value = value;
        return navEventCollector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        NavEventCollector navEventCollector = (NavEventCollector) create((OneShotValue) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        navEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavigationCommand navigationCommand = (NavigationCommand) ((OneShotValue) this.value).takeValue();
        if (navigationCommand != null) {
            // The singletons are matched with equals before the instanceof checks, and the chain
            // stops at the first match.
            boolean isHideLoading = navigationCommand.equals(HideLoading.INSTANCE);
            HomeDashboardActivity activity = this.activity;
            if (isHideLoading) {
                // HideLoading leads to navigateUp on the host controller.
                HomeDashboardActivity.navControllerOf(activity).navigateUp();
            } else if (navigationCommand.equals(ShowLoading.INSTANCE)) {
                // ShowLoading moves the whole task to the back; passing true allows this even when
                // the activity is not the task root.
                activity.moveTaskToBack(true);
            } else if (navigationCommand instanceof WithDirections) {
                NavController hostNavController = HomeDashboardActivity.navControllerOf(activity);
                WithDirections withDirections = (WithDirections) navigationCommand;
                hostNavController.getClass();
                NavDirections directions = withDirections.direction;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directions, "directions");
                // The action id, arguments and the command's NavOptions are passed explicitly,
                // with no navigator extras; a null direction fails the check above.
                hostNavController.navigate(directions.getActionId(), directions.getArguments(), withDirections.options, null);
            } else if (navigationCommand instanceof WithResId) {
                NavController hostNavController = HomeDashboardActivity.navControllerOf(activity);
                WithResId withResId = (WithResId) navigationCommand;
                // Navigates straight to the resource id with the command's arguments and no
                // options.
                hostNavController.navigate(withResId.screenResId, withResId.inputArgs, null, null);
            } else if (navigationCommand instanceof WithDestinationTabAndArguments) {
                NavController hostNavController = HomeDashboardActivity.navControllerOf(activity);
                WithDestinationTabAndArguments withTab = (WithDestinationTabAndArguments) navigationCommand;
                // The tab supplies only its destinationId, and no NavOptions are applied.
                hostNavController.navigate(withTab.destinationTab.destinationId, withTab.inputArgs, null, null);
            } else if (navigationCommand instanceof WithDestinationContainer) {
                Intent intent = new Intent(activity, NavDestinationContainer.class);
                SyntheticConstructorMarker2 companion = CoreBaseActivity.Companion;
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                WithDestinationContainer withContainer = (WithDestinationContainer) navigationCommand;
                companion.getClass();
                // The graph id becomes the only extra of the new activity under the key below; it
                // is read as an Integer and may be null.
                Integer graphId = withContainer.getDestinationGraphId();
                pairs[0] = new kotlin.Pair("key_nav_graph_for_nav_destination_container", graphId);
                intent.putExtras(androidx.core.os.BundleKt.bundleOf(pairs));
                // No flags are set and this activity is not finished, so it stays beneath the new
                // one.
                activity.startActivity(intent);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
