/*
 * Returns the fragment's host activity through requireActivity on each invoke, which throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package app.di.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentRequireProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentRequireProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
