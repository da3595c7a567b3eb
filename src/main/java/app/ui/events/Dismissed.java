/*
 * EventBase singleton that exposes one shared INSTANCE. It keeps identity equality, so only that
 * exact object matches it.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Dismissed extends EventBase {
    public static final Dismissed INSTANCE;

    public Dismissed(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Dismissed dismissed= new Dismissed(null);
        INSTANCE= dismissed;
    }
}
