/*
 * Returns the wrapped fragment itself on every invoke, for code that expects a producer instead of
 * a value.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSelfGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSelfGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
