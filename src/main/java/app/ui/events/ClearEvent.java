package app.ui.events;

import runtime.ConstructorMarker;

public final class ClearEvent extends UiCommand {
    /**
     * Stateless shared instance; its base type is UiCommand, not UiAction or UiEvent.
     */
    public static final ClearEvent Instance = new ClearEvent(null);

    public ClearEvent(ConstructorMarker marker) {
        super(marker);
    }
}
