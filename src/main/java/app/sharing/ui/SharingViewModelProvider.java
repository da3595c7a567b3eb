/*
 * Deferred resolution of a BackupProgressViewModel kept in a store owner that a function supplies
 * at call time. invoke evaluates the store-owner and arguments functions and turns the arguments
 * Bundle into creation extras, falling back to the fragment's defaults. It then asks Koin's
 * resolveViewModel for the model in that store, using the fragment's Koin scope, the qualifier and
 * the parameters function.
 */
package app.sharing.ui;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.sync2.BackupProgressViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

public final class SharingViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_sharedViewModel;
    public final org.koin.core.qualifier.Qualifier $viewModelQualifier;
    public final kotlin.jvm.functions.Function0 $arguments;
    public final kotlin.jvm.functions.Function0 $storeOwner;
    public final kotlin.jvm.functions.Function0 $parameters;

    public SharingViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03) {
        super(0);
        this.$this_sharedViewModel = fragment;
        this.$viewModelQualifier = qualifier;
        this.$arguments = function0;
        this.$storeOwner = function02;
        this.$parameters = function03;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched on every invoke, and the cast throws ClassCastException if the
        // supplier returns anything other than a ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$storeOwner.invoke()).getViewModelStore();
        Bundle bundle = (Bundle) this.$arguments.invoke();
        Fragment fragment = this.$this_sharedViewModel;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = BundleExtKt.toExtras(bundle, fragment);
        // A null result from toExtras falls back to the fragment's default creation extras.
        if (creationExtras == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(BackupProgressViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // Resolution goes through the supplied owner's store, not the fragment's own, so every
        // caller that passes the same owner sees the model held in that store.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel((kotlin.reflect.KClass) kClass, viewModelStore, null, creationExtras, this.$viewModelQualifier, scope, this.$parameters);
    }
}
