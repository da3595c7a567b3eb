package app.dialog;

import R0.W_2;

import app.backup.upload.AccountRepository;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up AccountRepository in the scope obtained from callbacks, using qualifier and
 * defaultParameters. Every invoke calls the scope again.
 */
public final class SessionLocator extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final Function0 defaultParameters;

    public SessionLocator(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.defaultParameters = function0;
    }

    @Override
    public final Object invoke() {
        va.b_2 scope = W_2.D(this.callbacks);
        return scope.a(this.defaultParameters, Reflection.getOrCreateKotlinClass(AccountRepository.class), this.qualifier);
    }
}
