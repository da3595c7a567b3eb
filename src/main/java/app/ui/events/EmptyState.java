package app.ui.events;

import runtime.ConstructorMarker;

public final class EmptyState extends UiState {
    /**
     * Shared stateless instance; equals is not overridden, so comparison is by identity.
     */
    public static final EmptyState Instance = new EmptyState(null);

    public EmptyState(ConstructorMarker marker) {
        super(marker);
    }
}
