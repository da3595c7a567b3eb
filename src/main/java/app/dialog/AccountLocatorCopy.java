/*
 * Holds the same three inputs as AccountLocator. When invoked with no arguments, it resolves a
 * BrandAwareContext from the Koin scope of the stored ComponentCallbacks.
 */
package app.dialog;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.brand.BrandAwareContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountLocatorCopy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 defaultParameters;

    public AccountLocatorCopy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.defaultParameters = function0;
    }

    @Override
    public final Object invoke() {
        // No lookup happens at construction. Every invoke fetches the scope afresh, passes the
        // qualifier and default parameters straight to scope.get and returns its result unchanged.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
        return scope.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), this.qualifier, this.defaultParameters);
    }
}
