/*
 * Zero-argument function that resolves a StartupViewModel through Koin when it is invoked.
 * ownerProvider supplies the ViewModelStoreOwner whose store keeps the instance, and
 * defaultsProvider may supply creation extras. Resolution uses the fragment's Koin scope together
 * with the stored qualifier and parameters provider. Unlike the Bundle-based providers, no
 * fragment arguments are converted into extras here.
 */
package app.auth.flow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.login.StartupViewModel;

public final class FragmentSharedViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 ownerProvider;
    public final kotlin.jvm.functions.Function0 defaultsProvider;
    public final kotlin.jvm.functions.Function0 parametersProvider;

    public FragmentSharedViewModelProvider(Fragment fragment2, org.koin.core.qualifier.Qualifier qualifier2, kotlin.jvm.functions.Function0 ownerProvider2, kotlin.jvm.functions.Function0 defaultsProvider2, kotlin.jvm.functions.Function0 parametersProvider2) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = qualifier2;
        this.ownerProvider = ownerProvider2;
        this.defaultsProvider = defaultsProvider2;
        this.parametersProvider = parametersProvider2;
    }

    @Override
    public final Object invoke() {
        // The owner is requested again on every invoke, so the store used follows whatever
        // ownerProvider returns at that moment.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras;
        Fragment fragment2 = this.fragment;
        // Unlike the other providers, defaultsProvider may itself be null, and its result may be
        // null too; both cases lead to the same fallback.
        kotlin.jvm.functions.Function0 function0 = this.defaultsProvider;
        // Fall back to the fragment's default extras when none are supplied.
        if (function0 == null || (creationExtras = (androidx.lifecycle.viewmodel.CreationExtras) function0.invoke()) == null) {
            creationExtras = fragment2.getDefaultViewModelCreationExtras();
        }
        // The scope comes from the fragment, not from the owner, so even when the store belongs to
        // another owner, definitions resolve in this fragment's scope.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment2);
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartupViewModel.class), viewModelStore, null, creationExtras, this.qualifier, scope, this.parametersProvider);
    }
}
