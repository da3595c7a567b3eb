/*
 * Zero-argument Kotlin function that returns the activity the stored fragment is currently
 * attached to.
 */
package app.briefcase.explorer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivitySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivitySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The lookup happens at invoke time, and requireActivity throws IllegalStateException when
        // the fragment is not attached.
        return fragment.requireActivity();
    }
}
