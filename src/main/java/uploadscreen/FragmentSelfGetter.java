/*
 * A lambda that returns the fragment it was built with, for use as the store-owner producer of a
 * view model lookup.
 */
package uploadscreen;

import androidx.fragment.app.Fragment;

public final class FragmentSelfGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentSelfGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is returned as a plain Object, and callers cast it to the owner type they
        // need.
        return this.fragment;
    }
}
