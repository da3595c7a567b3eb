package app.ui.support;

import androidx.fragment.app.v_2;

/**
 * Supplies the fragment it was created with.
 */
public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final v_2 fragment;

    public FragmentProvider(v_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the fragment given at construction on every call, never another.
     */
    @Override
    public Object invoke() {
        return fragment;
    }

}
