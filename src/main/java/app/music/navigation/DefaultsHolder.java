package app.music.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsHolder {

    /**
     * Has no state; the constructor ignores its marker argument entirely.
     */
    public DefaultsHolder(DefaultConstructorMarker marker) {
    }
}
