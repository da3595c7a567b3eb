/*
 * Returns the wrapped fragment on every invocation, so the fragment itself can be handed out as an
 * owner producer.
 */
package app.music.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentHostProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentHostProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
