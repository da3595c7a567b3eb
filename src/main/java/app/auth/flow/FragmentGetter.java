package app.auth.flow;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself on every call.
 */
public final class FragmentGetter extends n9.m_2 implements m9.a_2 {
    public final Fragment fragment;

    public FragmentGetter(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
