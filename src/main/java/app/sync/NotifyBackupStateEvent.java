/*
 * Sync event that carries one BackupState and uses it for equality, hashing and toString.
 */
package app.sync;

import app.backup2.BackupState;

import java.util.Objects;

public final class NotifyBackupStateEvent extends SyncEvent {
    public final BackupState backupState;

    public NotifyBackupStateEvent(BackupState backupState) {
        super(null);
        this.backupState = backupState;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotifyBackupStateEvent) && Objects.equals(this.backupState, ((NotifyBackupStateEvent) obj).backupState);
        }
        return true;
    }

    public int hashCode() {
        // Requires a non-null backupState; equals compares through Objects.equals.
        return this.backupState.hashCode();
    }

    public String toString() {
        return "NotifyBackupState(backupState=" + this.backupState + ")";
    }
}
