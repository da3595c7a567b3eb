/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call, so it
 * can be passed where a producer function is expected.
 */
package app.ui.support;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment it was created with.
 */
public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }

}
