/*
 * Zero-argument Kotlin function object that returns the fragment given to its constructor,
 * unchanged, every time it is invoked.
 */
package app.auth.flow;

import androidx.fragment.app.Fragment;

public final class FragmentGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentGetter(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
