/*
 * Zero-argument function that returns the stored fragment's arguments bundle, and fails instead of
 * returning null.
 */
package app.briefcase.explorer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.HashCodeHelper;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Callers that cast the result to Bundle never receive null. A fragment created without
        // arguments makes invoke throw IllegalStateException, and the message names the fragment.
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(HashCodeHelper.concat("Fragment ", fragment, " has null arguments"));
    }
}
