package uploadscreen;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;

/**
 * Supplies the ViewModelStore obtained through d0(), not the fragment's own, so view models are
 * scoped to that owner.
 */
public final class RequireActivityViewModelStore extends n9.m_2 implements m9.a_2 {
    public final v_2 fragment;

    public RequireActivityViewModelStore(v_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        O0_2 viewModelStore = this.fragment.d0().o();
        n9.l_2.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
