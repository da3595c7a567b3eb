/*
 * Lazily returns the fragment's argument Bundle and fails fast when the fragment has none.
 */
package app.search.explorer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import util.HashCodeHelper;

public final class FragmentArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A missing Bundle becomes an IllegalStateException whose message is built from the
        // fragment, instead of null reaching the caller.
        throw new IllegalStateException(HashCodeHelper.concat("Fragment ", fragment, " has null arguments"));
    }
}
