/*
 * Lazily resolves a BrandManager from the Koin scope attached to the given component, passing
 * along the stored qualifier and parameter supplier. The lambda takes no arguments, so nothing is
 * looked up until invoke is called. Each call asks the scope again; no result is cached here.
 */
package app.explorer2;

import app.brand2.BrandManager;

import android.content.ComponentCallbacks;

public final class ComponentViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_viewModel;

    public final org.koin.core.qualifier.Qualifier qualifier;

    public final kotlin.jvm.functions.Function0 parametersProvider;

    public ComponentViewModelProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.qualifier = qualifier;
        this.parametersProvider = function0;
    }

    @Override
    public final Object invoke() {
        // The component decides which scope is used, so the same provider resolves differently for
        // different components.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope($this_viewModel);
        kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BrandManager.class);
        return scope.get(kotlinClass, qualifier, parametersProvider);
    }
}
