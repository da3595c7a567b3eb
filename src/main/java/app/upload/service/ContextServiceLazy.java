package app.upload.service;

import R0.W_2;

import android.content.ComponentCallbacks;
import android.content.Context;

import n9.y_2;

/**
 * Every invoke repeats the resolution call with Context.class, the qualifier and the parameters.
 * This class keeps no result between calls.
 */
public final class ContextServiceLazy extends n9.m_2 implements m9.a_2 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final m9.a_2 parameters;

    public ContextServiceLazy(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, m9.a_2 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        return W_2.D(this.callbacks).a(this.parameters, y_2.a(Context.class), this.qualifier);
    }
}
