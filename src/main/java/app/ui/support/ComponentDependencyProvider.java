/*
 * Deferred Koin lookup of BrandedResources for an Android component: construction only captures
 * the component, qualifier and parameter producer, and the scope is consulted when invoke runs.
 */
package app.ui.support;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.branding.BrandedResources;

import kotlin.jvm.internal.Reflection;

public final class ComponentDependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parametersProducer;

    public ComponentDependencyProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier a_2Var, kotlin.jvm.functions.Function0 function0) {
        // Arity 0 matches the argument-free invoke.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = a_2Var;
        this.parametersProducer = function0;
    }

    /**
     * Each call repeats the get against the component's scope; no result is cached.
     */
    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(BrandedResources.class), qualifier, parametersProducer);
    }
}
