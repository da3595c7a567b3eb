package app.language;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves a BrandThemer from the scope of the given component.
public final class KoinLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_inject;
    public final ta.a_2 $qualifier;
    public final kotlin.jvm.functions.Function0 $parameters;

    /**
     * Component, qualifier and parameters are stored as given and reused on every invoke.
     */
    public KoinLazy(ComponentCallbacks callbacks, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The scope is looked up again on each call, from the stored component.
        va.b_2 scope = W_2.D(this.$this_inject);
        ClassReference themerClass = Reflection.getOrCreateKotlinClass(BrandThemer.class);
        ta.a_2 qualifier = this.$qualifier;
        return scope.a(this.$parameters, themerClass, qualifier);
    }
}
