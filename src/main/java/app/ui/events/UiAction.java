package app.ui.events;

import runtime.ConstructorMarker;

/**
 * Root of the action types; carries no state and ignores the marker.
 */
public abstract class UiAction {
    public UiAction(ConstructorMarker marker) {
    }
}
