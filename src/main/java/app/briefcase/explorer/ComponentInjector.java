/*
 * Zero-argument function that resolves a BrandAwareContext from the Koin scope of the given
 * Android component, using the stored qualifier and parameter supplier. Each invoke does a fresh
 * lookup in that scope. Whether the same instance comes back depends on how BrandAwareContext is
 * declared in the Koin modules.
 */
package app.briefcase.explorer;

import android.content.ComponentCallbacks;

import app.explorer.utils.BrandAwareContext;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

public final class ComponentInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ComponentInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BrandAwareContext.class);
        Qualifier qualifier = this.qualifier;
        // qualifier and parameters may be null, which means the unqualified definition is used and
        // no injection parameters are passed.
        return scope.get(orCreateKotlinClass, qualifier, parameters);
    }
}
