package app.music.navigation;

import androidx.fragment.app.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the owner captured at construction on every call; nothing is created or looked up.
 */
public final class ActivityProvider extends Lambda implements Function0 {

    public final v_2 activity;

    public ActivityProvider(v_2 owner) {
        super(0);
        this.activity = owner;
    }

    @Override
    public final Object invoke() {
        return this.activity;
    }
}
