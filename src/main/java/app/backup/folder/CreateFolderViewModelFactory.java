/*
 * Resolves a BackupViewModel2 through Koin for a fragment. It asks the supplied producers for a
 * view-model store owner and an argument bundle, turns the bundle into creation extras, and has
 * Koin resolve the model in the fragment's Koin scope with the given qualifier. The producers are
 * called again on every invoke.
 */
package app.backup.folder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.backup.BackupViewModel2;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class CreateFolderViewModelFactory extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $argumentsProducer;
    public final Function0 $storeProducer;
    public final Function0 $extrasProducer;

    public CreateFolderViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$argumentsProducer = function0;
        this.$storeProducer = function02;
        this.$extrasProducer = function03;
    }

    // Function0
    @Override
    public final Object invoke() {
        // The store owner returned here decides which ViewModelStore holds the model, and so how
        // long it lives.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$storeProducer.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        Bundle invoke = (Bundle) this.$argumentsProducer.invoke();
        Fragment fragment = this.$this_viewModel;
        CreationExtras extras = BundleExtKt.toExtras(invoke, fragment);
        // If the bundle yields no extras, the fragment's default creation extras are used instead.
        if (extras == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        KClass kClass = Reflection.getOrCreateKotlinClass(BackupViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The key is null, and the last producer is passed straight through to Koin unchanged.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, extras, this.$qualifier, scope, this.$extrasProducer);
    }
}
