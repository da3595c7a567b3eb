/*
 * Shared INSTANCE of a stateless EventBase subclass. Its equality is identity, because equals is
 * inherited from Object.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Expanded extends EventBase {
    public static final Expanded INSTANCE;

    public Expanded(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Expanded expanded= new Expanded(null);
        INSTANCE= expanded;
    }
}
