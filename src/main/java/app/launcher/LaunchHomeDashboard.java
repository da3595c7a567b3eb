/*
 * Coroutine body that starts HomeDashboardActivity from the given activity. create builds a new
 * instance with the same activity for each continuation. invoke builds one and runs it with Unit.
 * invokeSuspend rethrows any failure passed in, then starts the activity and completes without
 * ever suspending.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;

import kotlin.ResultKt;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchHomeDashboard extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public LaunchHomeDashboard(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LaunchHomeDashboard(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchHomeDashboard launchHomeDashboard = (LaunchHomeDashboard) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        launchHomeDashboard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent(this.activity, (Class<?>) HomeDashboardActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. An existing dashboard instance in the task is
        // reused, and the activities above it are closed.
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
