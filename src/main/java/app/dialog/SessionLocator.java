/*
 * Defers a Koin lookup of AccountRepository. The constructor only stores the ComponentCallbacks,
 * qualifier and parameter supplier, and the lookup runs when invoke is called.
 */
package app.dialog;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.backup.upload.AccountRepository;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionLocator extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 defaultParameters;

    public SessionLocator(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.defaultParameters = function0;
    }

    @Override
    public final Object invoke() {
        // The scope comes from the callbacks object on every call and nothing is cached here, so
        // each invoke repeats the lookup with the stored qualifier and parameters.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
        return scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), this.qualifier, this.defaultParameters);
    }
}
