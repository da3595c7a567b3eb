/*
 * Wraps one upload file entity as a backup item together with a flag for whether it should be
 * saved to the database. Equality, hashing and the text form all cover both fields, so two items
 * with equal entities but different flags are not equal.
 */
package app.backup.model;

import com.calrizo.backup.domain.entity.BackupUploadFileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class BackupFileItem extends BackupItem {
    public final BackupUploadFileEntity fileToBackup;
    public final boolean shouldSaveToDatabase;

    public BackupFileItem(BackupUploadFileEntity fileToBackup, boolean shouldSaveToDatabase) {
        // The base constructor ignores its marker argument, so null is passed.
        super(null);
        Intrinsics.checkNotNullParameter(fileToBackup, "fileToBackup");
        this.fileToBackup = fileToBackup;
        this.shouldSaveToDatabase = shouldSaveToDatabase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupFileItem)) {
            return false;
        }
        BackupFileItem backupFileItem = (BackupFileItem) other;
        return Intrinsics.areEqual(this.fileToBackup, backupFileItem.fileToBackup) && this.shouldSaveToDatabase == backupFileItem.shouldSaveToDatabase;
    }

    @Override
    public final int hashCode() {
        // Adds the flag's hash to 31 times the entity hash, using the same two fields that equals
        // compares.
        return Boolean.hashCode(this.shouldSaveToDatabase) + (this.fileToBackup.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackupFile(fileToBackup=" + this.fileToBackup + ", shouldSaveToDatabase=" + this.shouldSaveToDatabase + ")";
    }
}
