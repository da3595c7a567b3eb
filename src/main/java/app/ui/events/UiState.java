package app.ui.events;

import runtime.ConstructorMarker;

/**
 * Root of the state types; carries no state and ignores the marker.
 */
public abstract class UiState {
    public UiState(ConstructorMarker marker) {
    }
}
