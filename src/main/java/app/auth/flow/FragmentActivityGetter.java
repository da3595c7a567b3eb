/*
 * Zero-argument function that returns the fragment's activity through requireActivity, which
 * throws IllegalStateException when the fragment is not attached.
 */
package app.auth.flow;

import androidx.fragment.app.Fragment;

public final class FragmentActivityGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentActivityGetter(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
