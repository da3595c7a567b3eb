/*
 * Resolves a ScrollToViewHelper from the Koin scope of the given Android component on every invoke
 * call, with the stored qualifier and parameter producer.
 */
package app.di.fragments;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.scrolling.ScrollToViewHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ComponentKoinProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parametersProducer;

    public ComponentKoinProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parametersProducer = function0;
    }

    @Override
    public final Object invoke() {
        // The lookup waits until invoke, so constructing this object touches no scope.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
        // Koin throws if no ScrollToViewHelper definition matches the qualifier;
        // parametersProducer supplies any parameters that definition takes.
        return scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScrollToViewHelper.class), this.qualifier, this.parametersProducer);
    }
}
