/*
 * Hands out an EventMarker on demand by asking the Koin scope of a stored component for that type,
 * with a stored qualifier and parameter supplier.
 */
package app.briefcase.ui;

import android.content.ComponentCallbacks;

import app.briefcase.delete.EventMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class CallbackInjectorP extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    /**
     * Null means Koin builds the definition without parameters.
     */
    public final Function0 parameters;

    public CallbackInjectorP(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Arity 0 means invoke takes no arguments.
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Qualifier qualifier = this.qualifier;
        // Nothing is remembered between calls; each invoke is a separate Koin lookup.
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(EventMarker.class), qualifier, this.parameters);
    }
}
