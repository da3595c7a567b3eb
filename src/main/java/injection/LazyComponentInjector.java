package injection;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.login.AccountSessionViewModel;

import m9.a_2;

import n9.f_2;
import n9.m_2;
import n9.y_2;

/**
 * On every invoke, resolves an AccountSessionViewModel from the scope tied to the callbacks, using
 * the stored qualifier and factory.
 */
public final class LazyComponentInjector extends m_2 implements a_2 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final a_2 factory;

    public LazyComponentInjector(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, a_2 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.factory = function0;
    }

    @Override
    public final Object invoke() {
        va.b_2 koinScope = W_2.D(this.callbacks);
        a_2 lambda = this.factory;
        f_2 clazz = y_2.a(AccountSessionViewModel.class);
        ta.a_2 qualifier = this.qualifier;
        // Nothing is cached here, so each invoke asks the scope again.
        return koinScope.a(lambda, clazz, qualifier);
    }
}
