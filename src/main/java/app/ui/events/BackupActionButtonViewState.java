/*
 * Keeps two public, mutable flags for a backup action button and gives them value semantics
 * through equals, hashCode and toString. The no-argument and mask constructors both pass their
 * values to the two-flag constructor, which is the only place the fields are assigned.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackupActionButtonViewState extends ViewStateBase {
    public boolean isEnabled;
    public boolean isReadyToRunBackup;

    /**
     * Mask 3 sets both default bits, so the arguments are ignored and the result is ready false
     * and enabled true. The switch states differ, because their enabled default is false.
     */
    public BackupActionButtonViewState() {
        this(false, false, 3, null);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupActionButtonViewState)) return false;
        BackupActionButtonViewState backupactionbuttonviewstate = (BackupActionButtonViewState) other;
        return this.isReadyToRunBackup == backupactionbuttonviewstate.isReadyToRunBackup
                && this.isEnabled == backupactionbuttonviewstate.isEnabled;
    }

    /**
     * With the defaults (enabled true, ready false) this gives 1231 + 1237 * 31 = 39578. Both
     * fields can be reassigned, so changing one after the object is stored as a hash key changes
     * this value.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled) + (Boolean.hashCode(this.isReadyToRunBackup) * 31);
    }

    public final String toString() {
        return "BackupActionButtonViewState(isReadyToRunBackup="
                + this.isReadyToRunBackup
                + ", isEnabled="
                + this.isEnabled
                + ")";
    }

    public BackupActionButtonViewState(boolean isReadyToRunBackup, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isReadyToRunBackup, (mask & 2) != 0 ? true : isEnabled);
    }

    public BackupActionButtonViewState(boolean isReadyToRunBackup, boolean isEnabled) {
        super(null);
        this.isReadyToRunBackup = isReadyToRunBackup;
        this.isEnabled = isEnabled;
    }
}
