package app.dialog;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.brand.BrandAwareContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up BrandAwareContext in the scope obtained from callbacks, using qualifier and
 * defaultParameters. Every invoke calls the scope again.
 */
public final class AccountLocator extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final Function0 defaultParameters;

    public AccountLocator(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.defaultParameters = function0;
    }

    @Override
    public final Object invoke() {
        va.b_2 scope = W_2.D(this.callbacks);
        return scope.a(this.defaultParameters, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), this.qualifier);
    }
}
