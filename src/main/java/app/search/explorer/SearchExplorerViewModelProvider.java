/*
 * Lazily resolves the SearchViewModel through Koin. It asks the supplied owner for its
 * ViewModelStore and turns the supplied Bundle into creation extras. It then resolves the view
 * model in the fragment's Koin scope with the given qualifier and parameters.
 */
package app.search.explorer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.search3.SearchViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

public final class SearchExplorerViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Each supplier is called again on every invoke; nothing is cached here.
     */
    public final kotlin.jvm.functions.Function0 bundleProvider;
    public final Fragment fragment;
    public final kotlin.jvm.functions.Function0 parametersProvider;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 storeOwnerProvider;

    public SearchExplorerViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 bundleProvider, kotlin.jvm.functions.Function0 storeOwnerProvider, kotlin.jvm.functions.Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.bundleProvider = bundleProvider;
        this.storeOwnerProvider = storeOwnerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object invoke() {
        // The store owner is obtained first, at invoke time, so it can be the fragment, its
        // activity or any other owner the caller supplies.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.storeOwnerProvider.invoke()).getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras extras = BundleExtKt.toExtras((Bundle) this.bundleProvider.invoke(), this.fragment);
        if (extras == null) {
            // When toExtras yields null, the fragment's own default extras are used, not the
            // activity's.
            extras = this.fragment.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // No explicit key is passed; the qualifier, scope and parameter supplier all come from the
        // constructor.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel((kotlin.reflect.KClass) viewModelClass, viewModelStore, null, extras, this.qualifier, scope, this.parametersProvider);
    }
}
