package app.ui.events;

import runtime.ConstructorMarker;

public final class RefreshEvent extends UiEvent {
    /**
     * Shared stateless instance; equals is not overridden, so comparison is by identity.
     */
    public static final RefreshEvent Instance = new RefreshEvent(null);

    public RefreshEvent(ConstructorMarker marker) {
        super(marker);
    }
}
