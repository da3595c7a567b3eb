/*
 * Zero-argument function that resolves a MainLoginViewModel through Koin when it is invoked. It
 * takes its ViewModelStore from the owner that ownerProvider returns, converts the Bundle from
 * argumentsProvider into creation extras for the fragment, and resolves in the fragment's Koin
 * scope with the stored qualifier and parameters provider. The construction step only stores the
 * providers; none of them is called until invoke.
 */
package app.auth.flow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.login.MainLoginViewModel;

public final class FragmentArgsViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 argumentsProvider;
    public final kotlin.jvm.functions.Function0 ownerProvider;
    public final kotlin.jvm.functions.Function0 parametersProvider;

    public FragmentArgsViewModelProvider(Fragment fragment2, org.koin.core.qualifier.Qualifier qualifier2, kotlin.jvm.functions.Function0 argumentsProvider2, kotlin.jvm.functions.Function0 ownerProvider2, kotlin.jvm.functions.Function0 parametersProvider2) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = qualifier2;
        this.argumentsProvider = argumentsProvider2;
        this.ownerProvider = ownerProvider2;
        this.parametersProvider = parametersProvider2;
    }

    @Override
    public final Object invoke() {
        // ownerProvider is called on every invoke, so the store follows whichever owner it returns
        // at that moment.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Bundle arguments = (Bundle) this.argumentsProvider.invoke();
        Fragment fragment2 = this.fragment;
        androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.androidx.viewmodel.ext.android.BundleExtKt.toExtras(arguments, fragment2);
        // When toExtras gives null for the Bundle, the fragment's default creation extras are
        // used, so resolution always receives extras.
        if (extras == null) {
            extras = fragment2.getDefaultViewModelCreationExtras();
        }
        // The scope always comes from this fragment, whatever owner supplied the store.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment2);
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainLoginViewModel.class), viewModelStore, null, extras, this.qualifier, scope, this.parametersProvider);
    }
}
