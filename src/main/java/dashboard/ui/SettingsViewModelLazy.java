/*
 * Function0 that resolves a ScrollToViewHelper from the Koin scope of the given
 * ComponentCallbacks, using the stored qualifier and parameters.
 */
package dashboard.ui;

import android.content.ComponentCallbacks;

import app.scrolling.ScrollToViewHelper;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class SettingsViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    /**
     * The three arguments are stored as given; none is checked here.
     */
    public SettingsViewModelLazy(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The scope is fetched on each invoke, so nothing is cached here; whether repeated calls
        // return one instance depends on how ScrollToViewHelper is declared in Koin.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
        kotlin.reflect.KClass kotlinClass = Reflection.getOrCreateKotlinClass(ScrollToViewHelper.class);
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        return scope.get(kotlinClass, qualifier, this.parameters);
    }
}
