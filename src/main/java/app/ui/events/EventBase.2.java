package app.ui.events;

import runtime.ConstructorMarker;

/**
 * Base with no state; the constructor ignores the marker argument.
 */
public abstract class EventBase {
    public EventBase(ConstructorMarker marker) {
    }
}
