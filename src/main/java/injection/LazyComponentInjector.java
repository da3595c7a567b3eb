/*
 * Kotlin Function0 that, on each invoke, resolves an AccountSessionViewModel from the Koin scope
 * of the stored ComponentCallbacks, passing the stored qualifier and parameter factory. Nothing is
 * cached here, so every call asks the scope again, and the scope's definition decides whether the
 * same instance comes back.
 */
package injection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.login.AccountSessionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyComponentInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 factory;

    public LazyComponentInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.factory = function0;
    }

    @Override
    public final Object invoke() {
        org.koin.core.scope.Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
        Function0 lambda = this.factory;
        kotlin.reflect.KClass clazz = Reflection.getOrCreateKotlinClass(AccountSessionViewModel.class);
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        return koinScope.get(clazz, qualifier, lambda);
    }
}
