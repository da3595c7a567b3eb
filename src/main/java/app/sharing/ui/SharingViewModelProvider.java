package app.sharing.ui;

import R0.W_2;

import android.os.Bundle;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.P0_2;

import app.sync2.BackupProgressViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import w9.J;

/**
 * Looks up BackupProgressViewModel in the store of whatever $storeOwner returns. Every caller
 * using the same owner therefore gets the same instance.
 */
public final class SharingViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 $this_sharedViewModel;
    public final ta.a_2 $viewModelQualifier;
    public final kotlin.jvm.functions.Function0 $arguments;
    public final kotlin.jvm.functions.Function0 $storeOwner;
    public final kotlin.jvm.functions.Function0 $parameters;

    public SharingViewModelProvider(v_2 fragment, ta.a_2 qualifier, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03) {
        super(0);
        this.$this_sharedViewModel = fragment;
        this.$viewModelQualifier = qualifier;
        this.$arguments = function0;
        this.$storeOwner = function02;
        this.$parameters = function03;
    }

    @Override
    public final Object invoke() {
        // The store owner and the arguments are fetched on each invoke, not at construction.
        O0_2 viewModelStore = ((P0_2) this.$storeOwner.invoke()).o();
        Bundle bundle = (Bundle) this.$arguments.invoke();
        v_2 fragment = this.$this_sharedViewModel;
        j0.c_2 creationExtras = J.U(bundle, fragment);
        // When J.U returns no extras for the bundle and fragment, the extras from fragment.g() are
        // used instead.
        if (creationExtras == null) {
            creationExtras = fragment.g();
        }
        va.b_2 scope = W_2.D(fragment);
        kotlin.jvm.internal.ClassReference kClass = Reflection.getOrCreateKotlinClass(BackupProgressViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(kClass, viewModelStore, creationExtras, this.$viewModelQualifier, scope, this.$parameters);
    }
}
