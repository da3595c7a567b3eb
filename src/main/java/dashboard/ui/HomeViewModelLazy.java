package dashboard.ui;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

import n9.y_2;

import R0.W_2;

/**
 * Despite the name, invoke resolves a BrandThemer from the scope of callbacks, using the given
 * qualifier and parameters.
 */
public final class HomeViewModelLazy extends n9.m_2 implements m9.a_2 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final m9.a_2 parameters;

    public HomeViewModelLazy(ComponentCallbacks callbacks, ta.a_2 qualifier, m9.a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        va.b_2 scope = W_2.D(this.callbacks);
        n9.f_2 kotlinClass = y_2.a(BrandThemer.class);
        ta.a_2 qualifier = this.qualifier;
        return scope.a(this.parameters, kotlinClass, qualifier);
    }
}
