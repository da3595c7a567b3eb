/*
 * Zero-argument function that gets a SelectionViewModel from Koin for the stored fragment. Each
 * invoke fetches the ViewModelStoreOwner from ownerProvider and converts the arguments bundle into
 * CreationExtras. Both are forwarded with the qualifier, the fragment's Koin scope and
 * parametersProvider to resolveViewModel.
 */
package app.briefcase.explorer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.explorer4.SelectionViewModel;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LazyRouteViewModel extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 argumentsProvider;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;

    public LazyRouteViewModel(Fragment fragment, Qualifier qualifier, Function0 argumentsProvider, Function0 ownerProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.argumentsProvider = argumentsProvider;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object invoke() {
        // Which owner is returned decides which screens share the instance. For example, an
        // activity owner lets sibling fragments reach the same one. A non-owner result throws
        // ClassCastException at this cast.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        CreationExtras defaultCreationExtras = BundleExtKt.toExtras((Bundle) argumentsProvider.invoke(), fragment);
        // If the bundle cannot be turned into extras, the fragment's own default creation extras
        // are used.
        if (defaultCreationExtras == null) {
            defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        // The null argument is the store key. qualifier and parametersProvider may also be null,
        // which means the default definition with no parameters.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SelectionViewModel.class), viewModelStore, null, defaultCreationExtras, qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), parametersProvider);
    }
}
