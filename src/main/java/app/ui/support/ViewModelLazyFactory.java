package app.ui.support;

import R0.W_2;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.P0_2;

import app.explorer3.ProgressViewModel;

import n9.y_2;

/**
 * Resolves {@link ProgressViewModel} for a fragment from its scope, using the given store and creation extras,
 * falling back to the fragment's default extras.
 */
public final class ViewModelLazyFactory extends n9.m_2 implements m9.a_2 {
    public final v_2 $fragment;
    public final ta.a_2 $qualifier;
    public final m9.a_2 $storeProducer;
    public final m9.a_2 $extrasProducer;
    public final m9.a_2 $factoryProducer;

    public ViewModelLazyFactory(v_2 v2, ta.a_2 a_2, m9.a_2 function0, m9.a_2 function02, m9.a_2 function03) {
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
        m9.a_2 extrasProducer = this.$extrasProducer;
        j0.c_2 extras;
        // The fragment's default extras are used both when no extras producer was given and when
        // it returns null.
        if (extrasProducer == null || (extras = (j0.c_2) extrasProducer.invoke()) == null) {
            extras = fragment.g();
        }
        va.b_2 scope = W_2.D(fragment);
        // Always ProgressViewModel, whatever store, qualifier or factory producer is passed in.
        n9.f_2 viewModelClass = y_2.a(ProgressViewModel.class);
        return com.bumptech.glide.d_2.J(viewModelClass, store, extras, this.$qualifier, scope, this.$factoryProducer);
    }
}
