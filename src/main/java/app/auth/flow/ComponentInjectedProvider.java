package app.auth.flow;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

/**
 * Looks up a BrandThemer for the component with the given qualifier and parameters. Nothing is
 * cached here, so every invoke repeats the lookup.
 */
public final class ComponentInjectedProvider extends n9.m_2 implements m9.a_2 {
    public final ComponentCallbacks component;
    public final ta.a_2 qualifier;
    public final m9.a_2 parametersProvider;

    public ComponentInjectedProvider(ComponentCallbacks component2, ta.a_2 qualifier2, m9.a_2 parametersProvider2) {
        super(0);
        this.component = component2;
        this.qualifier = qualifier2;
        this.parametersProvider = parametersProvider2;
    }

    @Override
    public final Object invoke() {
        return R0.W_2.D(this.component).a(this.parametersProvider, n9.y_2.a(BrandThemer.class), this.qualifier);
    }
}
