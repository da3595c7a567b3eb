/*
 * Zero-argument Kotlin function object that returns the Fragment captured at construction each
 * time invoke is called.
 */
package app.music.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {

    public final Fragment activity;

    public ActivityProvider(Fragment owner) {
        super(0);
        this.activity = owner;
    }

    @Override
    public final Object invoke() {
        return this.activity;
    }
}
