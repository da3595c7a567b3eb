/*
 * Function0 that resolves an ExplorerViewModel for a ComponentActivity through Koin. Each invoke
 * builds creation extras from the Bundle returned by parameters, falling back to the activity's
 * defaults. It then asks Koin's resolveViewModel for the view model bound to the activity's
 * ViewModelStore, Koin scope and qualifier.
 */
package dashboard.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.navigation.ExplorerViewModel;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

import android.os.Bundle;

public final class ActivityViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;
    public final kotlin.jvm.functions.Function0 extrasProvider;

    public ActivityViewModelLazy(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters, kotlin.jvm.functions.Function0 extrasProvider) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // parameters runs again on every invoke, and its result is cast to Bundle, so it must
        // return one.
        androidx.lifecycle.viewmodel.CreationExtras createExtras = BundleExtKt.toExtras((Bundle) this.parameters.invoke(), activity);
        // Fall back to the activity's default creation extras.
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = createExtras == null ? activity.getDefaultViewModelCreationExtras() : createExtras;
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
        kotlin.reflect.KClass kotlinClass = Reflection.getOrCreateKotlinClass(ExplorerViewModel.class);
        // Fails at once with a NullPointerException naming viewModelStore if the activity returned
        // no store.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The key is null, and extrasProvider is passed on unchanged as the final argument.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlinClass, viewModelStore, null, creationExtras, this.qualifier, scope, this.extrasProvider);
    }
}
