package app.ui.events;

import runtime.ConstructorMarker;

public final class ResumeEvent extends UiEvent {
    /**
     * Single shared instance with no fields; equality falls back to identity.
     */
    public static final ResumeEvent Instance = new ResumeEvent(null);

    public ResumeEvent(ConstructorMarker marker) {
        super(marker);
    }
}
