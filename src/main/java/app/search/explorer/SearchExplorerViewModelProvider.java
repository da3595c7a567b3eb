package app.search.explorer;

import android.os.Bundle;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.P0_2;

import app.search3.SearchViewModel;

import R0.W_2;

import kotlin.jvm.internal.Reflection;

import w9.J;

/**
 * Resolves SearchViewModel. Each call re-reads the store owner and the bundle, so both must be
 * available when it runs.
 */
public final class SearchExplorerViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 bundleProvider;
    public final v_2 fragment;
    public final kotlin.jvm.functions.Function0 parametersProvider;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 storeOwnerProvider;

    public SearchExplorerViewModelProvider(v_2 fragment, ta.a_2 qualifier, kotlin.jvm.functions.Function0 bundleProvider, kotlin.jvm.functions.Function0 storeOwnerProvider, kotlin.jvm.functions.Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.bundleProvider = bundleProvider;
        this.storeOwnerProvider = storeOwnerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object invoke() {
        O0_2 viewModelStore = ((P0_2) this.storeOwnerProvider.invoke()).o();
        // Extras built from the bundle fall back to the fragment's default extras when null. The
        // qualifier and parameters pass through unchanged.
        j0.c_2 extras = J.U((Bundle) this.bundleProvider.invoke(), this.fragment);
        if (extras == null) {
            extras = this.fragment.g();
        }
        va.b_2 scope = W_2.D(this.fragment);
        kotlin.jvm.internal.ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(viewModelClass, viewModelStore, extras, this.qualifier, scope, this.parametersProvider);
    }
}
