/*
 * Deferred resolution of a ProgressViewModel through Koin: nothing is looked up until invoke,
 * which calls each producer once per call. The store owner, the extras and the factoryProducer
 * value come from the captured functions, while the scope always comes from the captured fragment.
 */
package app.ui.support;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.explorer3.ProgressViewModel;

import kotlin.jvm.internal.Reflection;

/**
 * Resolves {@link ProgressViewModel} for a fragment from its scope, using the given store and creation extras,
 * falling back to the fragment's default extras.
 */
public final class ViewModelLazyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $fragment;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final kotlin.jvm.functions.Function0 $storeProducer;
    public final kotlin.jvm.functions.Function0 $extrasProducer;
    public final kotlin.jvm.functions.Function0 $factoryProducer;

    public ViewModelLazyFactory(Fragment v2, org.koin.core.qualifier.Qualifier a_2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03) {
        super(0);
        this.$fragment = v2;
        this.$qualifier = a_2;
        this.$storeProducer = function0;
        this.$extrasProducer = function02;
        this.$factoryProducer = function03;
    }

    @Override
    public final Object invoke() {
        // storeProducer must return a ViewModelStoreOwner; anything else fails the cast.
        ViewModelStore store = ((ViewModelStoreOwner) this.$storeProducer.invoke()).getViewModelStore();
        Fragment fragment = this.$fragment;
        kotlin.jvm.functions.Function0 extrasProducer = this.$extrasProducer;
        androidx.lifecycle.viewmodel.CreationExtras extras;
        // Default extras are used both when no extrasProducer was given and when it returns null.
        if (extrasProducer == null || (extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        // The scope is taken from the fragment even when the store belongs to another owner.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProgressViewModel.class);
        // The third argument is null, and factoryProducer is passed last, after the qualifier and
        // scope.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, this.$qualifier, scope, this.$factoryProducer);
    }
}
