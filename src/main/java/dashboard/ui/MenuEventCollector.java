/*
 * Coroutine body that handles one MenuEvent delivered wrapped in a OneShotValue. create copies the
 * wrapper into a fresh instance, invoke runs that copy synchronously, and invokeSuspend takes the
 * event out. A NavigateMenuEvent pops the activity's back stack to its destination, and a
 * SelectMenuItemEvent selects an item in the navigation bar. Nothing happens when takeValue yields
 * null.
 */
package dashboard.ui;

import app.binding.MainBaseBinding;
import app.files.ui.OneShotValue;
import app.explorer.event.MenuEvent;
import app.menu.NavigateMenuEvent;
import app.menu.SelectMenuItemEvent;

import android.view.View;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;

import kotlin.NoWhenBranchMatchedException;

public final class MenuEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create, so invokeSuspend on an instance not made by create would dereference
     * null.
     */
    public Object value;
    public final HomeDashboardActivity activity;

    public MenuEventCollector(HomeDashboardActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MenuEventCollector copy = new MenuEventCollector(activity, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        MenuEventCollector obj = (MenuEventCollector) create((OneShotValue) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value is ignored and Unit is returned.
        obj.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MenuEvent event = (MenuEvent) ((OneShotValue) value).takeValue();
        if (event != null) {
            boolean isNavigate = event instanceof NavigateMenuEvent;
            HomeDashboardActivity activity = this.activity;
            if (isNavigate) {
                // With inclusive set to false, everything above destinationId is popped but that
                // destination stays on the stack.
                HomeDashboardActivity.navControllerOf(activity).popBackStack(((NavigateMenuEvent) event).destinationId, false);
            } else {
                if (!(event instanceof SelectMenuItemEvent)) {
                    // Any other MenuEvent type is an error rather than being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                MainBaseBinding binding = activity.binding;
                com.google.android.material.navigation.NavigationBarView bottomNavigationView = null;
                // An unset binding throws UninitializedPropertyAccessException instead of skipping
                // the event.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rootView = binding.rootView;
                // Selection happens only when the root view is itself a NavigationBarView;
                // otherwise the event is dropped.
                if (rootView instanceof com.google.android.material.navigation.NavigationBarView) {
                    bottomNavigationView = (com.google.android.material.navigation.NavigationBarView) rootView;
                }
                if (bottomNavigationView != null) {
                    bottomNavigationView.setSelectedItemId(((SelectMenuItemEvent) event).itemId);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
