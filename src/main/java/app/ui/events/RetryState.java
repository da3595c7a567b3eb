package app.ui.events;

import runtime.ConstructorMarker;

public final class RetryState extends UiState {
    /**
     * Single shared instance with no fields; equality falls back to identity.
     */
    public static final RetryState Instance = new RetryState(null);

    public RetryState(ConstructorMarker marker) {
        super(marker);
    }
}
