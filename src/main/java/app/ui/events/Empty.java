/*
 * Stateless EventBase subclass with a shared INSTANCE. Comparisons rely on object identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Empty extends EventBase {
    public static final Empty INSTANCE;

    public Empty(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Empty empty= new Empty(null);
        INSTANCE= empty;
    }
}
