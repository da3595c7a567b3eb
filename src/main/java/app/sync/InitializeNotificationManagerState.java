/*
 * Singleton sync state without data; all instances are equal, hash to one constant and print as
 * InitializeNotificationManager.
 */
package app.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InitializeNotificationManagerState extends SyncState {
    /**
     * The marker passed to the constructor is only forwarded to SyncState.
     */
    public static final InitializeNotificationManagerState INSTANCE = new InitializeNotificationManagerState(null);

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InitializeNotificationManagerState) && true;
        }
        return true;
    }

    public int hashCode() {
        return -1623307513;
    }

    public String toString() {
        return "InitializeNotificationManager";
    }

    public InitializeNotificationManagerState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
