/*
 * Applies one navigation command to a CoreBaseActivity's NavController each time it runs. create
 * stores its OneShotValue argument, and invoke runs the body at once and returns Unit.
 * invokeSuspend takes the command and does one of three things: pops the back stack, navigates to
 * a destination id with the command's arguments and options, or follows a NavDirections action.
 */
package app.search2;

import com.calrizo.core.ui.activity.CoreBaseActivity;

import app.explorer.intent.HideLoading;
import app.explorer.intent.NavigationCommand;
import app.explorer.intent.WithDirections;
import app.explorer.intent.WithResId;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.files.ui.OneShotValue;

/** Applies each {@link NavigationCommand} taken from a {@link OneShotValue} to the navigation controller. */
public final class ActivityNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CoreBaseActivity this$0;

    public ActivityNavigationJob(CoreBaseActivity coreBaseActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = coreBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityNavigationJob activityNavigationJob = new ActivityNavigationJob(this.this$0, continuation);
        activityNavigationJob.value = obj;
        return activityNavigationJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityNavigationJob job = (ActivityNavigationJob) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NavigationCommand navigationCommand = (NavigationCommand) ((OneShotValue) this.value).takeValue();
        // A null from takeValue leaves navigation unchanged.
        if (navigationCommand == null) {
            return Unit.INSTANCE;
        }
        if (navigationCommand instanceof HideLoading) {
            // A HideLoading command pops the top back stack entry.
            this.this$0.getNavController().popBackStack();
        } else if (navigationCommand instanceof WithResId) {
            NavController navController = this.this$0.getNavController();
            WithResId withResId = (WithResId) navigationCommand;
            // Arguments and nav options come from the command as they are, and navigator extras
            // are always null.
            navController.navigate(withResId.getScreenResId(), withResId.getInputArgs(), withResId.getNavOptions(), null);
        } else if (navigationCommand instanceof WithDirections) {
            NavController navController2 = this.this$0.getNavController();
            NavDirections direction = ((WithDirections) navigationCommand).getDirection();
            navController2.getClass();
            // A null direction throws here, under the name directions, before any navigation
            // happens.
            Intrinsics.checkNotNullParameter(direction, "directions");
            // Only the action id and its arguments are used, with no nav options or extras.
            navController2.navigate(direction.getActionId(), direction.getArguments(), null, null);
        }
        // Commands of any other type fall through and are ignored, whereas ActivityEventJob throws
        // for unknown commands.
        return Unit.INSTANCE;
    }
}
