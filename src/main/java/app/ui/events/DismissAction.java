package app.ui.events;

import runtime.ConstructorMarker;

public final class DismissAction extends UiAction {
    /**
     * Single shared instance with no fields; equality falls back to identity.
     */
    public static final DismissAction Instance = new DismissAction(null);

    public DismissAction(ConstructorMarker marker) {
        super(marker);
    }
}
