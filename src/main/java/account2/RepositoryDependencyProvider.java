package account2;

import app.brand2.BrandManager;

import n9.y_2;

/**
 * Looks up BrandManager again on every invoke, keyed by qualifier and parameters; this class
 * caches nothing.
 */
public final class RepositoryDependencyProvider extends n9.m_2 implements m9.a_2 {
    public final ma.a_2 scope;

    public final ta.a_2 qualifier;

    public final m9.a_2 parameters;

    public RepositoryDependencyProvider(ma.a_2 component, ta.a_2 qualifier, m9.a_2 parameters) {
        super(0);
        this.scope = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return this.scope.a().a.d.a(this.parameters, y_2.a(BrandManager.class), this.qualifier);
    }
}
