package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * DeviceAction singleton shared as INSTANCE, with identity equality.
 */
public final class Pause extends DeviceAction {
    public static final Pause INSTANCE;

    public Pause(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Pause pause= new Pause(null);
        INSTANCE= pause;
    }
}
