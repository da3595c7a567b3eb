package app.sharing.ui;

import R0.W_2;

import android.os.Bundle;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.P0_2;

import app.sync2.BackupProgressViewModel;

import n9.l_2;
import n9.m_2;
import n9.y_2;

import w9.J;

/**
 * Looks up BackupProgressViewModel in the store of whatever $storeOwner returns. Every caller
 * using the same owner therefore gets the same instance.
 */
public final class SharingViewModelProvider extends m_2 implements m9.a_2 {
    public final v_2 $this_sharedViewModel;
    public final ta.a_2 $viewModelQualifier;
    public final m9.a_2 $arguments;
    public final m9.a_2 $storeOwner;
    public final m9.a_2 $parameters;

    public SharingViewModelProvider(v_2 fragment, ta.a_2 qualifier, m9.a_2 function0, m9.a_2 function02, m9.a_2 function03) {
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
        n9.f_2 kClass = y_2.a(BackupProgressViewModel.class);
        l_2.e(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(kClass, viewModelStore, creationExtras, this.$viewModelQualifier, scope, this.$parameters);
    }
}
