/*
 * Zero-argument function that, on each invoke, gets a BrandThemer from the Koin scope of the
 * stored Android component, passing the stored qualifier and parameters provider. Despite the
 * class name it uses a plain scope get with no ViewModelStore, so instance reuse depends on the
 * Koin definition.
 */
package app.auth.flow;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

public final class ComponentViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks component;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parametersProvider;

    public ComponentViewModelProvider(ComponentCallbacks component2, org.koin.core.qualifier.Qualifier qualifier2, kotlin.jvm.functions.Function0 parametersProvider2) {
        super(0);
        this.component = component2;
        this.qualifier = qualifier2;
        this.parametersProvider = parametersProvider2;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.component).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BrandThemer.class), this.qualifier, this.parametersProvider);
    }
}
