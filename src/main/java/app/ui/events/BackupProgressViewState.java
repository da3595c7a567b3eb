/*
 * Carries the texts and bar value of a running backup as a value object outside the ViewStateBase
 * hierarchy. The constructor rejects null for all four strings, so hashCode can call hashCode on
 * them without null checks. equals, hashCode and toString all read the same five fields in
 * constructor order.
 */
package app.ui.events;

import util.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BackupProgressViewState {
    /**
     * The three file-count texts are public and non-final, so they can be replaced after
     * construction. The status text and the bar value are final.
     */
    public String filesRemainingText;
    public String filesSkipped;
    public String filesUploaded;
    public final int progressBarValue;
    public final String progressStatusText;

    public BackupProgressViewState(
            String progressStatusText,
            String filesRemainingText,
            String filesUploaded,
            String filesSkipped,
            int progressBarValue) {
        // Each check throws on a null argument and names that argument. The int bar value needs no
        // check.
        Intrinsics.checkNotNullParameter(progressStatusText, "progressStatusText");
        Intrinsics.checkNotNullParameter(filesRemainingText, "filesRemainingText");
        Intrinsics.checkNotNullParameter(filesUploaded, "filesUploaded");
        Intrinsics.checkNotNullParameter(filesSkipped, "filesSkipped");
        this.progressStatusText = progressStatusText;
        this.filesRemainingText = filesRemainingText;
        this.filesUploaded = filesUploaded;
        this.filesSkipped = filesSkipped;
        this.progressBarValue = progressBarValue;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupProgressViewState)) return false;
        BackupProgressViewState backupprogressviewstate = (BackupProgressViewState) other;
        // The strings are compared with null-safe equality in declaration order and the int is
        // compared last. Any single difference makes the two states unequal.
        return Intrinsics.areEqual(this.progressStatusText, backupprogressviewstate.progressStatusText)
                && Intrinsics.areEqual(this.filesRemainingText, backupprogressviewstate.filesRemainingText)
                && Intrinsics.areEqual(this.filesUploaded, backupprogressviewstate.filesUploaded)
                && Intrinsics.areEqual(this.filesSkipped, backupprogressviewstate.filesSkipped)
                && this.progressBarValue == backupprogressviewstate.progressBarValue;
    }

    public final int hashCode() {
        // Starts from the status text hash times 31, passes the remaining texts through the helper
        // in field order, then adds the bar value. Changing the order of the calls would change
        // the hash of every state.
        return Integer.hashCode(this.progressBarValue)
                + HashCodeHelper.addStringHash(
                        HashCodeHelper.addStringHash(
                                HashCodeHelper.addStringHash(this.progressStatusText.hashCode() * 31, 31, this.filesRemainingText),
                                31,
                                this.filesUploaded),
                        31,
                        this.filesSkipped);
    }

    public final String toString() {
        // The mutable texts are read once into locals, so each printed value comes from a single
        // read of its field.
        String filesremainingtext = this.filesRemainingText;
        String filesuploaded = this.filesUploaded;
        String filesskipped = this.filesSkipped;
        StringBuilder stringbuilder = new StringBuilder("BackupProgressViewState(progressStatusText=");
        stringbuilder.append(this.progressStatusText);
        stringbuilder.append(", filesRemainingText=");
        stringbuilder.append(filesremainingtext);
        stringbuilder.append(", filesUploaded=");
        stringbuilder.append(filesuploaded);
        stringbuilder.append(", filesSkipped=");
        stringbuilder.append(filesskipped);
        stringbuilder.append(", progressBarValue=");
        // The helper receives the builder, the bar value and the closing parenthesis, and its
        // return value is the result.
        return HashCodeHelper.appendIntAndBuild(stringbuilder, this.progressBarValue, ")");
    }
}
