/*
 * Coroutine step that turns one navigation command into a call on the fragment's NavController.
 * HideLoading navigates up. WithDirections navigates by action id with its arguments and nav
 * options. WithResId and WithDestinationTabAndArguments navigate to a destination id with input
 * arguments and default options. Null and any other command are ignored rather than throwing.
 */
package app.explorer2;

import app.explorer.intent.HideLoading;
import app.explorer.intent.NavigationCommand;
import app.explorer.intent.WithDestinationTabAndArguments;
import app.explorer.intent.WithDirections;
import app.explorer.intent.WithResId;
import app.files.ui.OneShotValue;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class NavigationHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final BaseFragment $binding;

    public NavigationHandler(BaseFragment baseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = baseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NavigationHandler navigationHandler = new NavigationHandler(this.$binding, continuation);
        navigationHandler.result = obj;
        return navigationHandler;
    }

    @Override
    public final Object invoke(Object oneShotValue, Object continuation) {
        return ((NavigationHandler) create((OneShotValue) oneShotValue, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedSafepoint = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NavController findNavController;
        NavigationCommand navigationCommand = (NavigationCommand) ((OneShotValue) result).takeValue();
        if (navigationCommand != null) {
            // HideLoading is a singleton compared with equals, and navigating up pops the current
            // destination.
            if (navigationCommand.equals(HideLoading.INSTANCE)) {
                androidx.navigation.fragment.NavHostFragment.findNavController($binding).navigateUp();
            } else if (navigationCommand instanceof WithDirections) {
                // The controller is looked up in each branch from the fragment's nav host, and the
                // lookup throws if the fragment has none.
                findNavController = androidx.navigation.fragment.NavHostFragment.findNavController($binding);
                WithDirections withDirections = (WithDirections) navigationCommand;
                NavDirections direction = withDirections.direction;
                // Only the directions' action id and arguments are used; the nav options come from
                // the command itself.
                findNavController.navigate(direction.getActionId(), direction.getArguments(), withDirections.options, null);
            } else if (navigationCommand instanceof WithResId) {
                findNavController = androidx.navigation.fragment.NavHostFragment.findNavController($binding);
                WithResId withResId = (WithResId) navigationCommand;
                // Null nav options and extras leave the destination's default animations and
                // back-stack behaviour in place.
                findNavController.navigate(withResId.screenResId, withResId.inputArgs, null, null);
            } else if (navigationCommand instanceof WithDestinationTabAndArguments) {
                findNavController = androidx.navigation.fragment.NavHostFragment.findNavController($binding);
                WithDestinationTabAndArguments withDestinationTabAndArguments = (WithDestinationTabAndArguments) navigationCommand;
                // The tab's id serves as the destination id, so navigate needs it to name a
                // destination reachable from the current graph.
                findNavController.navigate(withDestinationTabAndArguments.destinationTab.getId(), withDestinationTabAndArguments.inputArgs, null, null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
