package app.search.explorer;

import androidx.fragment.app.v_2;
import androidx.lifecycle.J0_2;

/**
 * Supplies the activity's default view model factory rather than the fragment's own.
 */
public final class ActivityViewModelFactoryProvider extends n9.m_2 implements m9.a_2 {
    public final v_2 fragment;

    public ActivityViewModelFactoryProvider(v_2 fragment) {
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
