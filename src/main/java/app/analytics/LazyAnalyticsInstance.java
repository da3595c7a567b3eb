/*
 * Resolves a FirebaseAnalytics instance from the Koin scope of a ComponentCallbacks object, doing
 * the lookup only when invoke runs. Because it is a no-argument Function0, it can be handed to a
 * lazy holder so the lookup waits until first use.
 */
package app.analytics;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

public final class LazyAnalyticsInstance extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 initializer;

    public LazyAnalyticsInstance(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 scope) {
        // Arity 0, matching Function0.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.initializer = scope;
    }

    @Override
    public final Object invoke() {
        // The scope is fetched from the callbacks object at call time rather than at construction,
        // so Koin must already be started when invoke first runs; qualifier and initializer go to
        // Scope.get unchanged.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
        kotlin.reflect.KClass bind = Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class);
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        return scope.get(bind, qualifier, this.initializer);
    }
}
