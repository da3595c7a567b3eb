package app.ui.events;

import runtime.ConstructorMarker;

public final class IdleState extends UiState {
    /**
     * Single shared instance with no fields; equality falls back to identity.
     */
    public static final IdleState Instance = new IdleState(null);

    public IdleState(ConstructorMarker marker) {
        super(marker);
    }
}
