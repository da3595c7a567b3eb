/*
 * A no-argument function that, each time it is invoked, looks up a BrandAwareContext in the Koin
 * scope of the stored ComponentCallbacks, passing along the stored qualifier and parameter
 * supplier.
 */
package app.briefcase.service;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.explorer.utils.BrandAwareContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyBrandAwareContextInjector extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final org.koin.core.qualifier.Qualifier qualifier;

    public LazyBrandAwareContextInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        // Arity 0, matching Function0.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // No result is cached here; every invoke repeats both the scope lookup and the get call.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), this.qualifier, this.parameters);
    }
}
