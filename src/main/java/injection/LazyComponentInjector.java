package injection;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.login.AccountSessionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * On every invoke, resolves an AccountSessionViewModel from the scope tied to the callbacks, using
 * the stored qualifier and factory.
 */
public final class LazyComponentInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final Function0 factory;

    public LazyComponentInjector(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.factory = function0;
    }

    @Override
    public final Object invoke() {
        va.b_2 koinScope = W_2.D(this.callbacks);
        Function0 lambda = this.factory;
        ClassReference clazz = Reflection.getOrCreateKotlinClass(AccountSessionViewModel.class);
        ta.a_2 qualifier = this.qualifier;
        // Nothing is cached here, so each invoke asks the scope again.
        return koinScope.a(lambda, clazz, qualifier);
    }
}
