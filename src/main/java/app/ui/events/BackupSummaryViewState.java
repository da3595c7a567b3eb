/*
 * Holds four final texts that summarise a backup run, and the constructor requires every one of
 * them to be non-null. Because nulls are rejected up front, equals and hashCode use each field
 * directly. The class does not extend ViewStateBase.
 */
package app.ui.events;


import util.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BackupSummaryViewState {
    public final String filesProtected;
    public final String filesSkipped;
    public final String finalBackupState;
    public final String lastBackupDateString;

    /**
     * A null argument makes its check throw, so no instance can hold a null field.
     */
    public BackupSummaryViewState(String finalBackupState, String lastBackupDateString, String filesProtected, String filesSkipped) {
        Intrinsics.checkNotNullParameter(finalBackupState, "finalBackupState");
        Intrinsics.checkNotNullParameter(lastBackupDateString, "lastBackupDateString");
        Intrinsics.checkNotNullParameter(filesProtected, "filesProtected");
        Intrinsics.checkNotNullParameter(filesSkipped, "filesSkipped");
        this.finalBackupState = finalBackupState;
        this.lastBackupDateString = lastBackupDateString;
        this.filesProtected = filesProtected;
        this.filesSkipped = filesSkipped;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupSummaryViewState)) return false;
        BackupSummaryViewState backupsummaryviewstate = (BackupSummaryViewState) other;
        return Intrinsics.areEqual(this.finalBackupState, backupsummaryviewstate.finalBackupState)
                && Intrinsics.areEqual(this.lastBackupDateString, backupsummaryviewstate.lastBackupDateString)
                && Intrinsics.areEqual(this.filesProtected, backupsummaryviewstate.filesProtected)
                && Intrinsics.areEqual(this.filesSkipped, backupsummaryviewstate.filesSkipped);
    }

    public final int hashCode() {
        // Passes the date text and the protected count through the helper, starting from the state
        // hash times 31, then adds the skipped text's hash outright.
        return this.filesSkipped.hashCode()
                + HashCodeHelper.addStringHash(
                        HashCodeHelper.addStringHash(this.finalBackupState.hashCode() * 31, 31, this.lastBackupDateString),
                        31,
                        this.filesProtected);
    }

    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("BackupSummaryViewState(finalBackupState=");
        stringbuilder.append(this.finalBackupState);
        stringbuilder.append(", lastBackupDateString=");
        stringbuilder.append(this.lastBackupDateString);
        stringbuilder.append(", filesProtected=");
        stringbuilder.append(this.filesProtected);
        stringbuilder.append(", filesSkipped=");
        // The builder, the skipped text and the closing parenthesis go to the helper, whose return
        // value is the result.
        return HashCodeHelper.appendStringAndBuild(stringbuilder, this.filesSkipped, ")");
    }
}
