/*
 * Deferred lookup of a BrandAwareContext from the Koin scope of an Android component. The
 * constructor only stores the component, qualifier and parameters supplier, and each invoke
 * repeats the lookup, so nothing touches Koin until invoke runs.
 */
package inject;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import app.explorer.utils.BrandAwareContext;

public final class LazyInjectResourceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    public LazyInjectResourceProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = componentCallbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The scope is fetched from the component at call time, not at construction, so
        // construction never needs Koin to be started.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope($this_inject);
        kotlin.reflect.KClass kotlinClass = Reflection.getOrCreateKotlinClass(BrandAwareContext.class);
        org.koin.core.qualifier.Qualifier qualifier = $qualifier;
        // The instance comes from the definition matching BrandAwareContext and the qualifier; if
        // Koin cannot resolve it, its error propagates out of invoke.
        return scope.get(kotlinClass, qualifier, $parameters);
    }
}
