/*
 * Resolves a MainLoginViewModel from the Koin scope of the given Android component each time it is
 * invoked. The captured qualifier and parameter supplier are passed along unchanged.
 */
package app.auth.flow;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import app.login.MainLoginViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.ComponentCallbacks;

public final class LoginViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModelStore;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public LoginViewModelProvider(ComponentCallbacks $this_viewModelStore, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.$this_viewModelStore = $this_viewModelStore;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        // No ViewModelStore is involved here: the instance comes straight from scope.get, so its
        // lifetime follows the Koin definition.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope($this_viewModelStore);
        KClass kClass = Reflection.getOrCreateKotlinClass(MainLoginViewModel.class);
        Qualifier qualifier = this.$qualifier;
        return scope.get(kClass, qualifier, $parameters);
    }
}
