package com.calrizo.dashboard.ui.custom;

import D.h;
import D.i_2;

import app.explorer.intent.HideLoading;
import app.explorer.intent.NavigationCommand;
import app.explorer.intent.WithDirections;

import app.files.ui.OneShotValue;

import android.util.Pair;

import androidx.fragment.app.v_2;
import androidx.fragment.app.y_2;

import com.bumptech.glide.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import r0.E_2;
import r0.W_2;
import r0.d_2;

/**
 * Coroutine body run for each navigation command emitted to the logout dialog fragment.
 */
public final class NavigationEventCollector extends SuspendLambda implements Function2 {

    public Object scope;
    public final AppLogoutDialog.LogoutDialogFragment dialog;

    public NavigationEventCollector(final AppLogoutDialog.LogoutDialogFragment base_UiFragment, final Continuation continuation) {
        super(2, continuation);
        this.dialog = base_UiFragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final NavigationEventCollector navigationEventCollector = new NavigationEventCollector(this.dialog, continuation);
        navigationEventCollector.scope = obj;
        return navigationEventCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NavigationEventCollector navigationEventCollector = (NavigationEventCollector) this.create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        navigationEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.i0(result);
        // A null command does nothing, and so does any command that is neither HideLoading nor
        // WithDirections.
        NavigationCommand command = (NavigationCommand) ((OneShotValue) this.scope).takeValue();
        if (command != null) {
            v_2 fragment = this.dialog;
            if (command instanceof HideLoading) {
                S2.e_2.q(fragment).p();
            } else if (command instanceof WithDirections) {
                y_2 activity = fragment.d0();
                Pair[] pairs = new Pair[0];
                // The activity options are built from the host activity with an empty pair array.
                h activityOptions = new h(i_2.b(activity, pairs));
                d_2 extrasBuilder = new d_2();
                // The extras carry the flags of a freshly built d_2 together with the activity
                // options.
                int flags = extrasBuilder.a = extrasBuilder.a;
                r0.e_2 extras = new r0.e_2(flags, activityOptions);
                E_2 navController = S2.e_2.q(fragment);
                W_2 directions = ((WithDirections) command).direction;
                // Navigates with both values of the direction and the extras, and passes null for
                // the third argument.
                navController.n(directions.b(), directions.a(), null, extras);
            }
        }

        return Unit.INSTANCE;
    }
}
