package app.ui.support;

import R0.W_2;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.P0_2;

import app.explorer3.ProgressViewModel;

import kotlin.jvm.internal.Reflection;

/**
 * Resolves {@link ProgressViewModel} for a fragment from its scope, using the given store and creation extras,
 * falling back to the fragment's default extras.
 */
public final class ViewModelLazyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 $fragment;
    public final ta.a_2 $qualifier;
    public final kotlin.jvm.functions.Function0 $storeProducer;
    public final kotlin.jvm.functions.Function0 $extrasProducer;
    public final kotlin.jvm.functions.Function0 $factoryProducer;

    public ViewModelLazyFactory(v_2 v2, ta.a_2 a_2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03) {
        super(0);
        this.$fragment = v2;
        this.$qualifier = a_2;
        this.$storeProducer = function0;
        this.$extrasProducer = function02;
        this.$factoryProducer = function03;
    }

    @Override
    public final Object invoke() {
        // The store producer must return a P0_2, or this cast throws ClassCastException.
        O0_2 store = ((P0_2) this.$storeProducer.invoke()).o();
        v_2 fragment = this.$fragment;
        kotlin.jvm.functions.Function0 extrasProducer = this.$extrasProducer;
        j0.c_2 extras;
        // The fragment's default extras are used both when no extras producer was given and when
        // it returns null.
        if (extrasProducer == null || (extras = (j0.c_2) extrasProducer.invoke()) == null) {
            extras = fragment.g();
        }
        va.b_2 scope = W_2.D(fragment);
        // Always ProgressViewModel, whatever store, qualifier or factory producer is passed in.
        kotlin.jvm.internal.ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ProgressViewModel.class);
        return com.bumptech.glide.d_2.J(viewModelClass, store, extras, this.$qualifier, scope, this.$factoryProducer);
    }
}
