/*
 * Supplies a fragment's argument bundle on demand, for use as an arguments producer. The arguments
 * are read on each invocation rather than at construction, so the producer can be built before the
 * fragment's arguments are set.
 */
package app.music.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import util.HashCodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsLazy extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentArgumentsLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Null arguments are treated as an error rather than as an empty bundle, so callers always
        // receive a non-null Bundle.
        if (arguments == null) {
            throw new IllegalStateException(HashCodeHelper.concat("Fragment ", fragment, " has null arguments"));
        }
        return arguments;
    }
}
