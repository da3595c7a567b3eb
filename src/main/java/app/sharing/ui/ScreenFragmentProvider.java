package app.sharing.ui;

import androidx.fragment.app.v_2;

import n9.m_2;

/**
 * Returns the same fragment instance on every call. It neither creates nor copies it.
 */
public final class ScreenFragmentProvider extends m_2 implements m9.a_2 {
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
