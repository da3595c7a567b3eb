package app.details;

import android.content.ComponentCallbacks;

import app.explorer.utils.BrandAwareContext;

import kotlin.jvm.internal.Reflection;

import R0.W_2;

/**
 * Lazy initializer that resolves a BrandAwareContext from the scope tied to callbacks. The lookup
 * runs on each invoke, not in the constructor.
 */
public final class SettingsLazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public SettingsLazyProvider(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        va.b_2 scope = W_2.D(callbacks);
        kotlin.jvm.internal.ClassReference kClass = Reflection.getOrCreateKotlinClass(BrandAwareContext.class);
        ta.a_2 qualifier = this.qualifier;
        return scope.a(parameters, kClass, qualifier);
    }
}
