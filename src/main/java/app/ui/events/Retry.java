package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stateless DeviceAction with a shared INSTANCE. Its equality is object identity.
 */
public final class Retry extends DeviceAction {
    public static final Retry INSTANCE;

    public Retry(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Retry retry= new Retry(null);
        INSTANCE= retry;
    }
}
