package app.ui.support;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

import kotlin.jvm.internal.Reflection;

/**
 * Looks up BrandThemer via W_2.D(callbacks), passing qualifier and parameters producer unchanged.
 * The lookup runs again on every invoke; nothing is cached here.
 */
public final class CallbacksDependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 parametersProducer;

    public CallbacksDependencyProvider(ComponentCallbacks callbacks, ta.a_2 a_2Var, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = a_2Var;
        this.parametersProducer = function0;
    }

    @Override
    public final Object invoke() {
        return W_2.D(callbacks).a(parametersProducer, Reflection.getOrCreateKotlinClass(BrandThemer.class), qualifier);
    }
}
