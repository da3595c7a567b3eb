package app.ui.support;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.branding.BrandedResources;

import kotlin.jvm.internal.Reflection;

/**
 * Looks up BrandedResources via W_2.D(callbacks), passing qualifier and parameters producer
 * unchanged. The lookup runs again on every invoke; nothing is cached here.
 */
public final class ComponentDependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 parametersProducer;

    public ComponentDependencyProvider(ComponentCallbacks componentCallbacks, ta.a_2 a_2Var, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = a_2Var;
        this.parametersProducer = function0;
    }

    @Override
    public final Object invoke() {
        return W_2.D(callbacks).a(parametersProducer, Reflection.getOrCreateKotlinClass(BrandedResources.class), qualifier);
    }
}
