package app.upload.service;

import R0.W_2;

import android.content.ComponentCallbacks;
import android.content.Context;

import kotlin.jvm.internal.Reflection;

/**
 * Every invoke repeats the resolution call with Context.class, the qualifier and the parameters.
 * This class keeps no result between calls.
 */
public final class ContextServiceLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public ContextServiceLazy(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        return W_2.D(this.callbacks).a(this.parameters, Reflection.getOrCreateKotlinClass(Context.class), this.qualifier);
    }
}
