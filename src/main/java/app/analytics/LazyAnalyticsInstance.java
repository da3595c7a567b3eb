package app.analytics;

import R0.W_2;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred lookup of FirebaseAnalytics.
 */
public final class LazyAnalyticsInstance extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final Function0 initializer;

    public LazyAnalyticsInstance(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, Function0 scope) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.initializer = scope;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on every invoke. It is resolved from the callbacks using the stored
        // qualifier and initializer.
        va.b_2 scope = W_2.D(this.callbacks);
        ClassReference bind = Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class);
        ta.a_2 qualifier = this.qualifier;
        return scope.a(this.initializer, bind, qualifier);
    }
}
