package app.backup.ui;

import android.os.Bundle;

import androidx.lifecycle.O0_2;
import androidx.lifecycle.P0_2;

import app.backup.BackupSetupViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the BackupSetupViewModel from the store, extras, qualifier and factory producers captured
 * here, each time invoke() is called.
 */
public final class BackupViewModelInitializer extends Lambda implements Function0 {
    public final androidx.fragment.app.v_2 $this_viewModelsCompat;
    public final Function0 $extrasFactory;
    public final Function0 $extrasProducer;
    public final Function0 $ownerProducer;
    public final ta.a_2 $qualifier;

    public BackupViewModelInitializer(androidx.fragment.app.v_2 fragment, ta.a_2 qualifier, Function0 function0, Function0 extrasFactory, Function0 function02) {
        super(0);
        this.$this_viewModelsCompat = fragment;
        this.$qualifier = qualifier;
        // Arguments are stored by position, not by parameter name: the fourth becomes
        // $ownerProducer and the fifth $extrasFactory.
        this.$extrasProducer = function0;
        this.$ownerProducer = extrasFactory;
        this.$extrasFactory = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner producer must return a P0_2, or this cast throws.
        final O0_2 viewModelStore = ((P0_2) this.$ownerProducer.invoke()).o();
        final Bundle bundle = (Bundle) this.$extrasProducer.invoke();
        final androidx.fragment.app.v_2 fragment = this.$this_viewModelsCompat;
        j0.c_2 extras = w9.J.U(bundle, fragment);
        // When w9.J.U yields null, fall back to the fragment's g() value so extras is never null.
        if (extras == null) {
            extras = fragment.g();
        }
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(Reflection.getOrCreateKotlinClass(BackupSetupViewModel.class), viewModelStore, extras, this.$qualifier, R0.W_2.D(fragment), this.$extrasFactory);
    }
}
