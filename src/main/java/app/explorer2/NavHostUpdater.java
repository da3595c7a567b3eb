/*
 * Coroutine step that applies one connection command to the fragment's view and navigation.
 * CancelConnectionWait themes the empty view's heading and retry button, wires the button to an
 * ActionHandler with type code 0, and shows the empty view. WaitForConnection hides the empty
 * view. ResumeWhenConnected reloads the current destination of the activity's nav host. A null
 * command does nothing, and any other command type throws NoWhenBranchMatchedException.
 */
package app.explorer2;

import com.calrizo.R;

import app.brand2.BrandThemer;
import app.explorer.intent.CancelConnectionWait;
import app.explorer.intent.ConnectionCommand;
import app.explorer.intent.ResumeWhenConnected;
import app.explorer.intent.WaitForConnection;
import app.files.ui.AppUtils;
import app.files.ui.OneShotValue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class NavHostUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final BaseFragment $binding;

    public NavHostUpdater(BaseFragment baseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = baseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NavHostUpdater navHostUpdater = new NavHostUpdater($binding, continuation);
        navHostUpdater.result = obj;
        return navHostUpdater;
    }

    @Override
    public final Object invoke(Object oneShotValue, Object continuation) {
        return ((NavHostUpdater) create((OneShotValue) oneShotValue, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Fallback child index used when picking the top fragment below.
        int i = 0;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedSafepoint = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ConnectionCommand connectionCommand = (ConnectionCommand) ((OneShotValue) result).takeValue();
        if (connectionCommand != null) {
            // The singleton commands are compared with equals; the data-carrying one is checked
            // with instanceof.
            if (connectionCommand.equals(CancelConnectionWait.INSTANCE)) {
                View emptyView = $binding.getEmptyView();
                if (emptyView != null) {
                    TextView heading = (TextView) emptyView.findViewById(R.id.heading);
                    if (heading != null) {
                        // Heading and button are looked up separately, so a layout with only one
                        // of them still gets that one themed.
                        BrandThemer.applyAccentText($binding.getBrandThemer(), heading);
                    }
                }
                if (emptyView != null) {
                    MaterialButton tryAgain = (MaterialButton) emptyView.findViewById(R.id.tryAgain);
                    if (tryAgain != null) {
                        $binding.getBrandThemer().tintButton(tryAgain);
                        // Clicking retry launches an ErrorDialogJob through the presenter, which
                        // is what ActionHandler does for type code 0.
                        AppUtils.setClickAction(tryAgain, new ActionHandler($binding, 0));
                    }
                }
                // The empty view is fetched again here; if it is null, nothing is shown.
                View view = $binding.getEmptyView();
                if (view != null) {
                    // Visibility 0 is View.VISIBLE; the WaitForConnection branch below uses 8,
                    // View.GONE, to remove the view from layout.
                    view.setVisibility(0);
                }
            } else if (connectionCommand.equals(WaitForConnection.INSTANCE)) {
                View emptyView = $binding.getEmptyView();
                if (emptyView != null) {
                    emptyView.setVisibility(8);
                }
            } else {
                if (!(connectionCommand instanceof ResumeWhenConnected)) {
                    throw new NoWhenBranchMatchedException();
                }
                ResumeWhenConnected resumeWhenConnected = (ResumeWhenConnected) connectionCommand;
                // A NavDestinationContainer activity uses the command's destination container host
                // id; any other activity uses the dashboard container host id.
                int num = $binding.requireActivity() instanceof NavDestinationContainer ? resumeWhenConnected.getDestinationContainerHostId() : resumeWhenConnected.getDashboardContainerHostId();
                Fragment findFragmentById = $binding.requireActivity().getSupportFragmentManager().findFragmentById(num);
                // If the fragment at that id is missing or is not a NavHostFragment, navigation is
                // left untouched.
                NavHostFragment navHost = findFragmentById instanceof NavHostFragment ? (NavHostFragment) findFragmentById : null;
                if (navHost != null) {
                    NavController navController = navHost.getNavController();
                    List<Fragment> fragments = navHost.getChildFragmentManager().getFragments();
                    // The arguments come from the last fragment in the nav host's child fragment
                    // manager.
                    Bundle arguments = ((Fragment) fragments.get(fragments.size() > 0 ? fragments.size() - 1 : i)).getArguments();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null) {
                        // Reload the current destination with the arguments of the top fragment
                        int length = currentDestination.getId();
                        // Popping inclusively first removes the current entry, so navigating to
                        // the same id replaces it instead of stacking a second copy. For example,
                        // with destination D on top, popBackStack(D, true) drops D, and
                        // navigate(D, arguments) pushes a new D with the top fragment's arguments.
                        navController.popBackStack(length, true);
                        navController.navigate(length, arguments, null, null);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
