/*
 * Singleton sync state with no data: all instances compare equal, share one fixed hash code, and
 * print as AlertMissingPermission.
 */
package app.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertMissingPermissionState extends SyncState {
    /**
     * The shared instance; the marker argument is passed straight to SyncState.
     */
    public static final AlertMissingPermissionState INSTANCE = new AlertMissingPermissionState(null);

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AlertMissingPermissionState) && true;
        }
        return true;
    }

    public int hashCode() {
        return 395400964;
    }

    public String toString() {
        return "AlertMissingPermission";
    }

    public AlertMissingPermissionState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
