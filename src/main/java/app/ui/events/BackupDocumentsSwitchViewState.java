/*
 * Pairs a checked flag and an enabled flag for a documents backup switch, and compares, hashes and
 * prints both. Every constructor ends in the two-flag constructor, which alone sets the public
 * mutable fields.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackupDocumentsSwitchViewState extends ViewStateBase {
    public boolean isChecked;
    public boolean isEnabled;

    /**
     * Mask 3 replaces both placeholder arguments with their defaults, which gives an unchecked,
     * disabled switch.
     */
    public BackupDocumentsSwitchViewState() {
        this(false, false, 3, null);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupDocumentsSwitchViewState)) return false;
        BackupDocumentsSwitchViewState backupdocumentsswitchviewstate =
                (BackupDocumentsSwitchViewState) other;
        return this.isChecked == backupdocumentsswitchviewstate.isChecked
                && this.isEnabled == backupdocumentsswitchviewstate.isEnabled;
    }

    /**
     * Enabled counts once and checked is weighted by 31. With both flags false the result is 1237
     * * 32 = 39584.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled) + (Boolean.hashCode(this.isChecked) * 31);
    }

    public final String toString() {
        return "BackupDocumentsSwitchViewState(isChecked="
                + this.isChecked
                + ", isEnabled="
                + this.isEnabled
                + ")";
    }

    public BackupDocumentsSwitchViewState(boolean isChecked, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isChecked, (mask & 2) != 0 ? false : isEnabled);
    }

    public BackupDocumentsSwitchViewState(boolean isChecked, boolean isEnabled) {
        super(null);
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }
}
