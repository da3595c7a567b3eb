/*
 * Supplies a fragment's argument bundle on demand, for use as an arguments producer. The bundle is
 * read on each invocation, not at construction, so the producer can be built before the fragment's
 * arguments are set.
 */
package app.music.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import util.HashCodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MusicHomeArgumentsLazy extends Lambda implements Function0 {

    public final Fragment fragment;

    public MusicHomeArgumentsLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Missing arguments throw rather than falling back to an empty bundle, so callers always
        // receive a non-null Bundle.
        if (arguments == null) {
            throw new IllegalStateException(HashCodeHelper.concat("Fragment ", fragment, " has null arguments"));
        }
        return arguments;
    }
}
