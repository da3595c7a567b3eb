package app.injection;

import app.brand2.BrandThemer;

import android.content.ComponentCallbacks;

import n9.m_2;
import n9.y_2;

import R0.W_2;

/**
 * Looks up a BrandThemer through the scope tied to $owner, passing $qualifier and $state along.
 * Nothing is cached in this class.
 */
public final class SubscriptionViewModelProvider extends m_2 implements m9.a_2 {
    public final ComponentCallbacks $owner;
    public final ta.a_2 $qualifier;
    public final m9.a_2 $state;

    public SubscriptionViewModelProvider(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, m9.a_2 function0) {
        super(0);
        this.$owner = componentCallbacks;
        this.$qualifier = qualifier;
        this.$state = function0;
    }

    @Override
    public final Object invoke() {
        return W_2.D(this.$owner).a(this.$state, y_2.a(BrandThemer.class), this.$qualifier);
    }
}
