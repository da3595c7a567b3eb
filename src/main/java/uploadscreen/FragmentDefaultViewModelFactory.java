package uploadscreen;

import androidx.fragment.app.v_2;
import androidx.lifecycle.J0_2;

/**
 * Supplies the default factory taken through d0(), which matches the store chosen by
 * RequireActivityViewModelStore.
 */
public final class FragmentDefaultViewModelFactory extends n9.m_2 implements m9.a_2 {
    public final v_2 fragment;

    public FragmentDefaultViewModelFactory(v_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        J0_2 factory = this.fragment.d0().f();
        n9.l_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
