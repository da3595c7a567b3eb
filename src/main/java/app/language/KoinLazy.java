/*
 * A zero-argument function that, on each invoke, finds the Koin scope of the captured
 * ComponentCallbacks and asks it for a BrandThemer, using the captured qualifier and parameters.
 * Nothing is resolved when the object is built; the lookup happens only when invoke runs.
 */
package app.language;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.brand2.BrandThemer;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves a BrandThemer from the scope of the given component.
public final class KoinLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_inject;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final kotlin.jvm.functions.Function0 $parameters;

    public KoinLazy(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // Passing 0 to Lambda declares that this function takes no arguments, which matches
        // Function0.
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.$this_inject);
        kotlin.reflect.KClass themerClass = Reflection.getOrCreateKotlinClass(BrandThemer.class);
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        // Koin throws if the scope has no BrandThemer definition for this qualifier.
        return scope.get(themerClass, qualifier, this.$parameters);
    }
}
