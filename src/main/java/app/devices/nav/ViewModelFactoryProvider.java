/*
 * Resolves a FileDetailViewModel through Koin each time it is invoked. The owner from
 * stateProvider supplies the ViewModelStore, the bundle from bundleProvider becomes creation
 * extras, and the fragment supplies the Koin scope.
 */
package app.devices.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.filedetail.FileDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final org.koin.core.qualifier.Qualifier $vmQualifier;
    public final Function0 $bundleProvider;
    public final Function0 $stateProvider;
    public final Function0 $parametersProvider;

    public ViewModelFactoryProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 bundleProvider, Function0 stateProvider, Function0 parametersProvider) {
        super(0);
        this.$fragment = fragment;
        this.$vmQualifier = qualifier;
        this.$bundleProvider = bundleProvider;
        this.$stateProvider = stateProvider;
        this.$parametersProvider = parametersProvider;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        // stateProvider is invoked before bundleProvider, and both run on every invoke.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$stateProvider.invoke()).getViewModelStore();
        Bundle bundle = (Bundle) this.$bundleProvider.invoke();
        Fragment fragment = this.$fragment;
        CreationExtras extrasFor = org.koin.androidx.viewmodel.ext.android.BundleExtKt.toExtras(bundle, fragment);
        // When the bundle yields no extras, the fragment's default creation extras are used
        // instead.
        if (extrasFor == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        } else {
            extras = extrasFor;
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FileDetailViewModel.class);
        // A null store from the owner throws here, before resolution.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The arguments go in this order: class, store, a null key, extras, qualifier, scope and
        // the parameters function, which is passed on and not called here.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, this.$vmQualifier, scope, this.$parametersProvider);
    }
}
