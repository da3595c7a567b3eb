package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Gives the backup banner its default button action.
 */
public final class AddDefaultActionEvent extends UiEvent {
    /**
     * Single shared instance. With no equals override, equality is by reference.
     */
    public static final AddDefaultActionEvent INSTANCE;

    public AddDefaultActionEvent(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        INSTANCE = new AddDefaultActionEvent(null);
    }
}
