/*
 * Looks up a ScrollToViewHelper in the Koin scope of the given component each time it is invoked,
 * passing the stored qualifier and parameters producer.
 */
package app.backup.ui;

import android.content.ComponentCallbacks;

import app.scrolling.ScrollToViewHelper;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class KoinServiceLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinServiceLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // The scope is resolved on every call and nothing is cached here, so whether calls share
        // one helper depends on how Koin declares it.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
        KClass helperClass = Reflection.getOrCreateKotlinClass(ScrollToViewHelper.class);
        Qualifier qualifier = this.qualifier;
        // The qualifier selects among several helper definitions, and the parameters producer
        // feeds values to the one chosen.
        return scope.get(helperClass, qualifier, this.parameters);
    }
}
