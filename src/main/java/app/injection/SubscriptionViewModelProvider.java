/*
 * Deferred Koin lookup of a BrandThemer. invoke resolves that class from the Koin scope bound to
 * the stored owner, with the stored qualifier and parameter function, and returns the result.
 * Nothing is kept between calls, so each invoke asks the scope again.
 */
package app.injection;

import app.brand2.BrandThemer;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class SubscriptionViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $owner;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final kotlin.jvm.functions.Function0 $state;

    public SubscriptionViewModelProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$owner = componentCallbacks;
        this.$qualifier = qualifier;
        this.$state = function0;
    }

    @Override
    public final Object invoke() {
        // The qualifier may be null, which selects the unqualified BrandThemer definition in the
        // scope.
        return AndroidKoinScopeExtKt.getKoinScope(this.$owner).get(Reflection.getOrCreateKotlinClass(BrandThemer.class), this.$qualifier, this.$state);
    }
}
