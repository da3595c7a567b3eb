/*
 * Returns the fragment's arguments Bundle on each invoke and throws IllegalStateException when the
 * fragment has none.
 */
package app.backup.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import util.HashCodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The message includes the fragment's string form so the failing fragment can be
        // identified.
        throw new IllegalStateException(HashCodeHelper.concat("Fragment ", fragment, " has null arguments"));
    }
}
