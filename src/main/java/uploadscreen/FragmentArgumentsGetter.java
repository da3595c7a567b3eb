/*
 * Supplies a fragment's arguments bundle when invoked, and throws IllegalStateException naming the
 * fragment when it has none.
 */
package uploadscreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import util.HashCodeHelper;

public final class FragmentArgumentsGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment) {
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
        // Failing here stops argument-dependent setup early instead of passing a null bundle on.
        throw new IllegalStateException(HashCodeHelper.concat("Fragment ", fragment, " has null arguments"));
    }
}
