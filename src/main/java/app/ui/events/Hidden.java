/*
 * Stateless EventBase subclass shared as INSTANCE. A separately constructed object is not equal to
 * it.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Hidden extends EventBase {
    public static final Hidden INSTANCE;

    public Hidden(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Hidden hidden= new Hidden(null);
        INSTANCE= hidden;
    }
}
