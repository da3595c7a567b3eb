/*
 * Resolves a BackupSetupViewModel for a fragment through Koin each time it is invoked. invoke gets
 * a ViewModelStore from the owner producer and turns the extras producer's bundle into creation
 * extras tied to the fragment, falling back to the fragment's defaults. It then passes the store,
 * the extras, the qualifier, the fragment's Koin scope and the extras factory to resolveViewModel.
 * The function keeps no result of its own, so every call goes through resolution again.
 */
package app.backup.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.backup.BackupSetupViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BackupViewModelInitializer extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment $this_viewModelsCompat;
    public final Function0 $extrasFactory;
    public final Function0 $extrasProducer;
    public final Function0 $ownerProducer;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Arguments are not stored in field order: the third becomes the extras producer, the fourth
     * the owner producer and the fifth the extras factory.
     */
    public BackupViewModelInitializer(androidx.fragment.app.Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 function0, Function0 extrasFactory, Function0 function02) {
        super(0);
        this.$this_viewModelsCompat = fragment;
        this.$qualifier = qualifier;
        this.$extrasProducer = function0;
        this.$ownerProducer = extrasFactory;
        this.$extrasFactory = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner producer must return a ViewModelStoreOwner, or this cast throws.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        // A bundle of any content, including null, is accepted here; toExtras decides how it
        // becomes creation extras.
        final Bundle bundle = (Bundle) this.$extrasProducer.invoke();
        final androidx.fragment.app.Fragment fragment = this.$this_viewModelsCompat;
        androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.androidx.viewmodel.ext.android.BundleExtKt.toExtras(bundle, fragment);
        // When toExtras yields null, fall back to the fragment's default creation extras so extras is never null.
        if (extras == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        // A null store throws here, with the message naming viewModelStore, before anything is
        // resolved.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BackupSetupViewModel.class), viewModelStore, null, extras, this.$qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment), this.$extrasFactory);
    }
}
