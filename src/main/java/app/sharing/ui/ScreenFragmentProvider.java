package app.sharing.ui;

import androidx.fragment.app.v_2;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the same fragment instance on every call. It neither creates nor copies it.
 */
public final class ScreenFragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 $this_sharedViewModel;

    public ScreenFragmentProvider(v_2 fragment) {
        super(0);
        this.$this_sharedViewModel = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_sharedViewModel;
    }
}
