package app.sync;

import app.brand.tabs.BrandedTitleProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Deferred lookup of BrandedTitleProvider from the stored scope. Each invoke asks the scope again
 * with the saved qualifier and parameters.
 */
public final class LazyBrandedTitleProvider extends Lambda implements Function0 {
    public final ma.a_2 koinScope;
    public final ta.a_2 qualifier;
    public final Function0 parameters;

    public LazyBrandedTitleProvider(ma.a_2 koinScope, ta.a_2 qualifier, Function0 parameters) {
        super(0);
        this.koinScope = koinScope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        va.b_2 scope = this.koinScope.a().a.d;
        KClass kClass = Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class);
        return scope.a(this.parameters, kClass, this.qualifier);
    }
}
