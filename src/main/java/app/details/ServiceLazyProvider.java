/*
 * Resolves a ScrollToViewHelper from Koin each time invoke runs. It uses the Koin scope of the
 * given component callbacks, the stored qualifier and the parameter producer. Whether the same
 * helper comes back on a later call is set by the Koin definition, not here.
 */
package app.details;

import android.content.ComponentCallbacks;

import app.scrolling.ScrollToViewHelper;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceLazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    /**
     * The three values are captured unchanged for later invokes. The qualifier and the parameters
     * may be null.
     */
    public ServiceLazyProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // If the scope has no matching definition, Koin throws.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(ScrollToViewHelper.class);
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        return scope.get(kClass, qualifier, parameters);
    }
}
