/*
 * Wraps a fragment as a zero-argument function that returns the same fragment on every invocation,
 * for use where a provider is expected.
 */
package app.briefcase.explorer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier2 extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentSupplier2(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
