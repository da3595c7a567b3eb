package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Tells the backup screen to cancel the missing-permission notification where it may.
 */
public final class DismissPermissionNotification extends DialogCommand {
    /**
     * Single shared instance. With no equals override, equality is by reference.
     */
    public static final DismissPermissionNotification INSTANCE;

    public DismissPermissionNotification(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        INSTANCE = new DismissPermissionNotification(null);
    }
}
