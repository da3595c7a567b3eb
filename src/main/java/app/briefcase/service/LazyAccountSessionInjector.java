package app.briefcase.service;

import account2.AccountSession;

import android.content.ComponentCallbacks;

import R0.W_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves an AccountSession only when invoke runs, not at construction. Each call repeats the
 * lookup.
 */
public final class LazyAccountSessionInjector extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final ta.a_2 qualifier;

    public LazyAccountSessionInjector(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The argument order here (parameters, class, qualifier) differs from the constructor's
        // order, so keep them matched when editing.
        return W_2.D(componentCallbacks).a(this.parameters, Reflection.getOrCreateKotlinClass(AccountSession.class), this.qualifier);
    }
}
