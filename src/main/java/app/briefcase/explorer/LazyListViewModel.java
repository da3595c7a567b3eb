/*
 * Zero-argument function that resolves a FileActionViewModel for the stored fragment through Koin.
 * ownerProvider supplies the ViewModelStoreOwner that keeps the instance, and argumentsProvider
 * supplies the bundle that becomes the CreationExtras. These are passed with the qualifier, the
 * fragment's Koin scope and parametersProvider to resolveViewModel.
 */
package app.briefcase.explorer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.explorer4.FileActionViewModel;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LazyListViewModel extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 argumentsProvider;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;

    public LazyListViewModel(Fragment fragment, Qualifier qualifier, Function0 argumentsProvider, Function0 ownerProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.argumentsProvider = argumentsProvider;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object invoke() {
        // Repeated invokes against the same owner's store get back the stored instance. If the
        // supplier returns something other than a ViewModelStoreOwner, the cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        CreationExtras defaultCreationExtras = BundleExtKt.toExtras((Bundle) argumentsProvider.invoke(), fragment);
        // toExtras can return null. The fragment's default creation extras are the fallback, so
        // resolution never sees null extras.
        if (defaultCreationExtras == null) {
            defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        // The store key argument is null. Resolution is driven by the class, the optional
        // qualifier and the optional parameter supplier.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FileActionViewModel.class), viewModelStore, null, defaultCreationExtras, qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), parametersProvider);
    }
}
