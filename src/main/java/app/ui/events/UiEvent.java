package app.ui.events;

import runtime.ConstructorMarker;

/**
 * Root of the event types; carries no state and ignores the marker.
 */
public abstract class UiEvent {
    public UiEvent(ConstructorMarker marker) {
    }
}
