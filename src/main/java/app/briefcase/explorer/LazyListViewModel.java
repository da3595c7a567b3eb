package app.briefcase.explorer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.explorer4.FileActionViewModel;

import extras.BundleUtils;

import injection.ContextProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import qualifiers.Qualifier;

/**
 * Resolves the FileActionViewModel from the store of the owner that ownerProvider returns, so that
 * owner controls the instance's lifetime and sharing.
 */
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
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        // Extras are rebuilt from the arguments on each invoke. When conversion gives null, the
        // fragment's default creation extras are used.
        CreationExtras defaultCreationExtras = BundleUtils.toCreationExtras((Bundle) argumentsProvider.invoke(), fragment);
        if (defaultCreationExtras == null) {
            defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        return com.bumptech.glide.d_2.J(Reflection.getOrCreateKotlinClass(FileActionViewModel.class), viewModelStore, defaultCreationExtras, qualifier, ContextProvider.getScope(fragment), parametersProvider);
    }
}
