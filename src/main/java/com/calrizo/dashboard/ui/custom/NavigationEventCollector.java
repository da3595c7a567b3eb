/*
 * Handles each emitted one-shot navigation command for a logout dialog fragment, using a fresh
 * collector per emission in the same create, invoke and invokeSuspend pattern. A HideLoading
 * command pops the fragment's navigation back stack. A WithDirections command navigates to its
 * action with its arguments, passing a scene-transition animation in activity extras. A null value
 * or any other command type does nothing.
 */
package com.calrizo.dashboard.ui.custom;

import androidx.core.app.ActivityOptionsCompat;

import app.explorer.intent.HideLoading;
import app.explorer.intent.NavigationCommand;
import app.explorer.intent.WithDirections;

import app.files.ui.OneShotValue;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class NavigationEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final AppLogoutDialog.LogoutDialogFragment dialog;

    public NavigationEventCollector(final AppLogoutDialog.LogoutDialogFragment base_UiFragment, final Continuation continuation) {
        super(2, continuation);
        this.dialog = base_UiFragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Each emission gets a fresh collector whose scope holds that emitted value.
        final NavigationEventCollector navigationEventCollector = new NavigationEventCollector(this.dialog, continuation);
        navigationEventCollector.scope = obj;
        return navigationEventCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NavigationEventCollector navigationEventCollector = (NavigationEventCollector) this.create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion here and Unit is returned.
        navigationEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavigationCommand command = (NavigationCommand) ((OneShotValue) this.scope).takeValue();
        if (command != null) {
            Fragment fragment = this.dialog;
            if (command instanceof HideLoading) {
                // The boolean result of popBackStack is ignored, so an empty back stack is left as
                // it is without any signal.
                NavHostFragment.findNavController(fragment).popBackStack();
            } else if (command instanceof WithDirections) {
                FragmentActivity activity = fragment.requireActivity();
                Pair[] pairs = new Pair[0];
                // No shared elements are passed, so this is a plain scene transition for the
                // activity.
                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
                ActivityNavigator.Extras.Builder extrasBuilder = new ActivityNavigator.Extras.Builder();
                // The extras carry the flags of a freshly built ActivityNavigator.Extras.Builder
                // together with the activity options.
                extrasBuilder.setActivityOptions(activityOptions);
                ActivityNavigator.Extras extras = extrasBuilder.build();
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDirections directions = ((WithDirections) command).direction;
                // Navigation options are null, so the action's own options apply;
                // ActivityNavigator.Extras are only acted on when the destination is an activity.
                navController.navigate(directions.getActionId(), directions.getArguments(), null, extras);
            }
        }

        return Unit.INSTANCE;
    }
}
