/*
 * Resolves an ItemsViewModel through Koin into a ViewModelStore. On invoke it takes the store from
 * the owner storeOwnerProducer supplies, uses extras from the optional extrasProducer or the
 * fragment's defaults, and passes these with the qualifier, the fragment's Koin scope and
 * parametersProducer to resolveViewModel.
 */
package app.di.fragments;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.explorer4.ItemsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

public final class FragmentViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 storeOwnerProducer;
    public final Function0 extrasProducer;
    public final Function0 parametersProducer;

    public FragmentViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProducer = function0;
        this.extrasProducer = function02;
        this.parametersProducer = function03;
    }

    @Override
    public final Object invoke() {
        // The owner is taken when invoke runs, so the model is kept in whichever store the
        // producer points to.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.storeOwnerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        Function0 extrasProducer = this.extrasProducer;
        // extrasProducer may be null; when it is null or yields null, the fragment's default
        // creation extras are used.
        CreationExtras creationExtras = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;
        if (creationExtras == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        // No explicit key is passed; a matching model already in the store is returned instead of
        // a new one.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemsViewModel.class), viewModelStore, null, creationExtras, this.qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), this.parametersProducer);
    }
}
