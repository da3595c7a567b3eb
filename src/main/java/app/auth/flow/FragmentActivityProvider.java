/*
 * Zero-argument function that returns, on every call, the fragment it was built with; it does no
 * lookup of its own.
 */
package app.auth.flow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda implements Function0 {
    public final Fragment $it;

    public FragmentActivityProvider(Fragment $it2) {
        super(0);
        this.$it = $it2;
    }

    @Override
    public final Object invoke() {
        return this.$it;
    }
}
