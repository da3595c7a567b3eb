/*
 * Deferred lookup of a BrandThemer from the Koin scope of an Android component, packaged as a
 * no-argument function so nothing is resolved until invoke runs. The component, qualifier and
 * parameter producer are fixed at construction and reused on every call.
 */
package app.ui.support;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

import kotlin.jvm.internal.Reflection;

public final class CallbacksDependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parametersProducer;

    public CallbacksDependencyProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier a_2Var, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = a_2Var;
        this.parametersProducer = function0;
    }

    /**
     * Each call asks the component's scope again; no result is kept here.
     */
    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(BrandThemer.class), qualifier, parametersProducer);
    }
}
