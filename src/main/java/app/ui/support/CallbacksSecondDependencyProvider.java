package app.ui.support;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

import kotlin.jvm.internal.Reflection;

/**
 * Same lookup as CallbacksDependencyProvider, also for BrandThemer. It is repeated on every invoke
 * and nothing is cached here.
 */
public final class CallbacksSecondDependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 parametersProducer;

    public CallbacksSecondDependencyProvider(ComponentCallbacks componentCallbacks, ta.a_2 a_2Var, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = a_2Var;
        this.parametersProducer = function0;
    }

    @Override
    public final Object invoke() {
        return W_2.D(callbacks).a(parametersProducer, Reflection.getOrCreateKotlinClass(BrandThemer.class), qualifier);
    }
}
