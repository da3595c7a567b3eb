/*
 * Function0 that looks up BrandedTitleProvider in Koin on every invoke, with the qualifier and
 * parameter supplier given at construction.
 */
package app.sync;

import app.brand.tabs.BrandedTitleProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LazyBrandedTitleProvider extends Lambda implements Function0 {
    public final org.koin.core.component.KoinComponent koinScope;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    public LazyBrandedTitleProvider(org.koin.core.component.KoinComponent koinScope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinScope = koinScope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The component passed in only leads to the Koin instance; resolution always happens in
        // its root scope, whatever scope the caller belongs to.
        org.koin.core.scope.Scope scope = this.koinScope.getKoin().getScopeRegistry().getRootScope();
        KClass kClass = Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class);
        return scope.get(kClass, this.qualifier, this.parameters);
    }
}
