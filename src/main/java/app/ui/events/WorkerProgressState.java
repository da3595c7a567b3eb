/*
 * Wraps an optional BackupState. Null is allowed and hashes to 0, and two wrappers are equal when
 * their states are equal or both null.
 */
package app.ui.events;

import app.backup2.BackupState;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerProgressState {
    public final BackupState backupState;

    public WorkerProgressState(BackupState backupState) {
        // The constructor does no null check, so hashCode has to guard the field itself.
        this.backupState = backupState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkerProgressState)) {
            return false;
        }
        return Intrinsics.areEqual(this.backupState, ((WorkerProgressState) obj).backupState);
    }

    @Override
    public final int hashCode() {
        BackupState state = this.backupState;
        if (state == null) {
            return 0;
        }
        return state.hashCode();
    }

    @Override
    public final String toString() {
        // A null state prints as "null", giving "WorkerProgressState(backupState=null)".
        StringBuilder builder = new StringBuilder("WorkerProgressState(backupState=");
        builder.append(this.backupState);
        builder.append(')');
        return builder.toString();
    }
}
