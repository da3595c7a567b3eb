package app.auth.flow;

import androidx.fragment.app.Fragment;

/**
 * Supplies the result of d0 on the fragment, read again on every call.
 */
public final class FragmentActivityGetter extends n9.m_2 implements m9.a_2 {
    public final Fragment fragment;

    public FragmentActivityGetter(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    public final Object invoke() {
        return this.fragment.d0();
    }
}
