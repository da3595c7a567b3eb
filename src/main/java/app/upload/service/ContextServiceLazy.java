/*
 * Supplies an Android Context from the Koin scope bound to the given component callbacks, packaged
 * as a no-argument function for lazy initialisation.
 */
package app.upload.service;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;
import android.content.Context;

import kotlin.jvm.internal.Reflection;

public final class ContextServiceLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public ContextServiceLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // Each call does a fresh scope lookup with the stored qualifier and parameter supplier.
        // Nothing is cached here, so any reuse of the resolved Context depends on whoever wraps
        // this function.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Context.class), this.qualifier, this.parameters);
    }
}
