/*
 * Handles each emitted one-shot logout state for a logout dialog fragment. create makes a fresh
 * collector that holds the emitted value in scope, invoke runs its body at once, and invokeSuspend
 * takes the value a single time and dispatches on it. A failure is wrapped in a DeferredAction and
 * passed to postWhenResumed, a reauth request launches the reauth intent, and a dismissal resets
 * the dialog.
 */
package com.calrizo.dashboard.ui.custom;

import actions.DeferredAction;

import app.analytics.ReauthIntentFactory;
import app.files.ui.OneShotValue;

import kotlin.ResultKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logout.Dismissed;
import logout.LogoutFailed;
import logout.LogoutState;
import logout.ReauthRequired;

public final class LogoutStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AppLogoutDialog.LogoutDialogFragment dialog;

    public LogoutStateCollector(AppLogoutDialog.LogoutDialogFragment base_UiFragment, Continuation continuation) {
        super(2, continuation);
        this.dialog = base_UiFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per emission keeps each value in its own scope field rather than on the
        // shared template.
        final LogoutStateCollector logoutStateCollector = new LogoutStateCollector(this.dialog, continuation);
        logoutStateCollector.scope = obj;
        return logoutStateCollector;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        LogoutStateCollector logoutStateCollector = (LogoutStateCollector) this.create(o, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        logoutStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final OneShotValue oneShotValue = (OneShotValue) this.scope;
        final LogoutState logoutState = (LogoutState) oneShotValue.takeValue();
        // A null taken value skips all handling.
        if (logoutState != null) {
            final AppLogoutDialog.LogoutDialogFragment logoutDialogFragment = this.dialog;
            if (logoutState instanceof LogoutFailed) {
                logoutDialogFragment.postWhenResumed(new DeferredAction(13, logoutDialogFragment, logoutState));
            }
            else {
                // Compared by equals against the singleton instances rather than by type.
                if (logoutState.equals(ReauthRequired.INSTANCE)) {
                    logoutDialogFragment.startActivity(ReauthIntentFactory.createReauthIntent(logoutDialogFragment.requireContext()));
                }
                else {
                    if (!logoutState.equals(Dismissed.INSTANCE)) {
                        // Any state other than the three handled ones throws
                        // NoWhenBranchMatchedException, so a new LogoutState kind needs its own
                        // branch.
                        throw new NoWhenBranchMatchedException();
                    }
                    logoutDialogFragment.resetDialog();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
