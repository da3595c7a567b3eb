/*
 * Returns the wrapped fragment on every invocation, so the fragment can act as an owner producer.
 */
package app.music.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MusicHomeHostProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public MusicHomeHostProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
