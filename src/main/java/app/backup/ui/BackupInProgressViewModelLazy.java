/*
 * Resolves the BackupViewModel for a fragment through Koin when invoked. The ViewModelStore comes
 * from the owner producer, and the creation extras come from an optional extras producer or the
 * fragment's defaults. Koin then gets or creates the view model in that store, using the stored
 * qualifier and parameters producer.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.backup.BackupViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class BackupInProgressViewModelLazy extends Lambda implements Function0 {
    /**
     * Optional. When it is null, or when it returns null, the fragment's default creation extras
     * are used.
     */
    public final Function0 extrasProducer;
    public final Function0 factoryProducer;
    public final Fragment fragment;
    public final Function0 viewModelStoreOwnerProducer;
    public final Qualifier qualifier;

    /**
     * The producers arrive in the order owner, extras, parameters, which is not the order of the
     * fields above.
     */
    public BackupInProgressViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.viewModelStoreOwnerProducer = function0;
        this.extrasProducer = function02;
        this.factoryProducer = function03;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelStoreOwnerProducer.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        Fragment fragment = this.fragment;
        Function0 extrasProducer = this.extrasProducer;
        CreationExtras creationExtras;
        // The extras producer is called only when it is present, because the null test
        // short-circuits.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BackupViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The key is null, so a later invoke with the same store returns the existing view model.
        return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, this.qualifier, koinScope, this.factoryProducer);
    }
}
