/*
 * Stateless EventBase subclass shared as one INSTANCE. equals is not overridden, so a separately
 * constructed object never equals it.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Collapsed extends EventBase {
    public static final Collapsed INSTANCE;

    public Collapsed(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Collapsed collapsed= new Collapsed(null);
        INSTANCE= collapsed;
    }
}
