package dashboard.ui;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

import kotlin.jvm.internal.Reflection;

import R0.W_2;

/**
 * invoke resolves a BrandThemer from the scope of callbacks, the same lookup HomeViewModelLazy
 * performs.
 */
public final class HomeViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public HomeViewModelProvider(ComponentCallbacks callbacks, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        va.b_2 scope = W_2.D(this.callbacks);
        kotlin.jvm.internal.ClassReference kotlinClass = Reflection.getOrCreateKotlinClass(BrandThemer.class);
        ta.a_2 qualifier = this.qualifier;
        return scope.a(this.parameters, kotlinClass, qualifier);
    }
}
