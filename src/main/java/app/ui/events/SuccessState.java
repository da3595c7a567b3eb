package app.ui.events;

import runtime.ConstructorMarker;

public final class SuccessState extends UiState {
    /**
     * Shared stateless instance; equals is not overridden, so comparison is by identity.
     */
    public static final SuccessState Instance = new SuccessState(null);

    public SuccessState(ConstructorMarker marker) {
        super(marker);
    }
}
