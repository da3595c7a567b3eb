/*
 * One shared instance of this event is created when the class loads, and callers send it.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Hides the backup banner.
 */
public final class DisableBanner extends UiEvent {
    public static final DisableBanner INSTANCE;

    /**
     * The marker is only passed up to UiEvent; the static block passes null.
     */
    public DisableBanner(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        INSTANCE = new DisableBanner(null);
    }
}
