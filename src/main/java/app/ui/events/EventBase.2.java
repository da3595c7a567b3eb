package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base with no state; the constructor ignores the marker argument.
 */
public abstract class EventBase {
    public EventBase(DefaultConstructorMarker marker) {
    }
}
