package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stateless DeviceAction exposed as one INSTANCE. Because equals is inherited, only that object
 * equals itself.
 */
public final class Refresh extends DeviceAction {
    public static final Refresh INSTANCE;

    public Refresh(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Refresh refresh= new Refresh(null);
        INSTANCE= refresh;
    }
}
