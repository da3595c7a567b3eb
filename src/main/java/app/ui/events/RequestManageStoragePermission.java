package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Asks the backup screen to open the all-files-access settings page for the app.
 */
public final class RequestManageStoragePermission extends DialogCommand {
    /**
     * Single shared instance. With no equals override, equality is by reference.
     */
    public static final RequestManageStoragePermission INSTANCE;

    public RequestManageStoragePermission(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        INSTANCE = new RequestManageStoragePermission(null);
    }
}
