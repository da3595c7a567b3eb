package app.details;

import android.content.ComponentCallbacks;

import app.alerts.AlertDialogHelper;

import n9.y_2;

import R0.W_2;

/**
 * Lazy initializer that resolves an AlertDialogHelper from the scope tied to callbacks. The lookup
 * runs on each invoke, not in the constructor.
 */
public final class MessageViewModelProvider extends n9.m_2 implements m9.a_2 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final m9.a_2 parameters;

    public MessageViewModelProvider(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, m9.a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        va.b_2 scope = W_2.D(callbacks);
        n9.f_2 kClass = y_2.a(AlertDialogHelper.class);
        ta.a_2 qualifier = this.qualifier;
        return scope.a(parameters, kClass, qualifier);
    }
}
