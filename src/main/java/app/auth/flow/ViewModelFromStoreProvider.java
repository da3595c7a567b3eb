/*
 * Resolves an AccountLoginViewModel through Koin, using the ViewModelStore of the owner returned
 * by the factory producer rather than the fragment's own store. Extras come from the optional
 * extras producer, and the Koin scope comes from the fragment. The qualifier and parameter
 * supplier are passed through unchanged.
 */
package app.auth.flow;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.login.AccountLoginViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelFromStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModelFromStore;
    public final Qualifier $qualifier;
    public final Function0 $this_viewModelFromStoreFactoryProducer;
    public final Function0 $extrasProducer;
    public final Function0 $parameters;

    public ViewModelFromStoreProvider(Fragment $this_viewModelFromStore, Qualifier $qualifier, Function0 $this_viewModelFromStoreFactoryProducer, Function0 $extrasProducer, Function0 $parameters) {
        super(0);
        this.$this_viewModelFromStore = $this_viewModelFromStore;
        this.$qualifier = $qualifier;
        this.$this_viewModelFromStoreFactoryProducer = $this_viewModelFromStoreFactoryProducer;
        this.$extrasProducer = $extrasProducer;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        // The producer is called on every invoke and must return a ViewModelStoreOwner, or the
        // cast fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$this_viewModelFromStoreFactoryProducer.invoke()).getViewModelStore();
        Fragment fragment = this.$this_viewModelFromStore;
        Function0 function0 = this.$extrasProducer;
        CreationExtras extras;
        // falls back to the fragment's default extras when none are produced
        if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        // The scope always comes from the fragment, even when the store belongs to a different
        // owner.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AccountLoginViewModel.class);
        // null is passed as the key argument; the qualifier and parameters go through exactly as
        // they were captured.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(orCreateKotlinClass, viewModelStore, null, extras, this.$qualifier, scope, this.$parameters);
    }
}
