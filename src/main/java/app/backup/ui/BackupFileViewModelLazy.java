/*
 * Resolves the BackupStatusViewModel for a fragment through Koin when invoked. It takes the
 * ViewModelStore from the owner producer and turns the producer's Bundle into creation extras. It
 * then asks Koin to get or create the view model in that store with the stored qualifier and
 * parameters producer.
 */
package app.backup.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.backup.BackupStatusViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class BackupFileViewModelLazy extends Lambda implements Function0 {
    /**
     * Supplies the Bundle that becomes the creation extras; it is called on every invoke.
     */
    public final Function0 argumentsProducer;
    /**
     * Passed as the last argument of resolveViewModel, which Koin uses as the parameters producer.
     */
    public final Function0 factoryProducer;
    public final Fragment fragment;
    /**
     * Gives the ViewModelStoreOwner whose store keeps the view model, so the owner decides how
     * long it lives and who shares it.
     */
    public final Function0 viewModelStoreOwnerProducer;
    public final Qualifier qualifier;

    public BackupFileViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.argumentsProducer = function0;
        this.viewModelStoreOwnerProducer = function02;
        this.factoryProducer = function03;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelStoreOwnerProducer.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        Bundle bundle = (Bundle) this.argumentsProducer.invoke();
        Fragment fragment = this.fragment;
        // If the Bundle yields no extras, the fragment's default creation extras are used instead.
        CreationExtras extrasOf = org.koin.androidx.viewmodel.ext.android.BundleExtKt.toExtras(bundle, fragment);
        if (extrasOf == null) {
            extrasOf = fragment.getDefaultViewModelCreationExtras();
        }
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BackupStatusViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The key is null, so a second invoke against the same store returns the existing instance
        // rather than creating a new one.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extrasOf, this.qualifier, koinScope, this.factoryProducer);
    }
}
