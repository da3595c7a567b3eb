package account2;

import app.brand2.BrandManager;

import kotlin.jvm.internal.Reflection;

/**
 * Looks up BrandManager again on every invoke, keyed by qualifier and parameters; this class
 * caches nothing.
 */
public final class RepositoryDependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ma.a_2 scope;

    public final ta.a_2 qualifier;

    public final kotlin.jvm.functions.Function0 parameters;

    public RepositoryDependencyProvider(ma.a_2 component, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.scope = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return this.scope.a().a.d.a(this.parameters, Reflection.getOrCreateKotlinClass(BrandManager.class), this.qualifier);
    }
}
