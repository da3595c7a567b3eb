/*
 * Mutable record of one backup run: file counts and sizes, the file being uploaded and its
 * progress, error details, and an outcome code. The file counters are volatile, and the
 * remaining-files decrement is synchronized. readFromPreferences fills every field from a Data
 * object, using the same keys that BackupStateCollector writes. clone gives a shallow snapshot.
 */
package app.backup2;

import androidx.work.Data;

public final class BackupState implements Cloneable {
    public String errorMsg;
    public String originalErrorMsg;
    public String originalErrorType;
    public volatile int totalFileCount;
    public volatile int uploadedFileCount;
    public volatile int remainingFiles;
    public volatile int skippedFileCount;
    public String uploadFileName;
    public long uploadFileProgress;
    public int errorMessageResId;
    public volatile int calculatedUploadProgress = 0;
    public int errorCode;
    public long uploadFileSize;
    public int protectedFileCount = 0;
    public long rowId;

    /**
     * A long count kept apart from remainingFiles, and decrementRemainingFiles does not touch it.
     */
    public long remainingFileCount;
    public long uploadTotalFileSize;
    /**
     * Starts at 3, but readFromPreferences sets it to 0 when the key is missing.
     */
    public int stateCompletion = 3;
    public long uploadedFileSize;

    @Override
    public final Object clone() {
        try {
            // Shallow copy: primitives are copied, and the String fields point to the same
            // immutable objects.
            return (BackupState) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /** The outcome of the run (stateCompletion), under the name the scan and the worker use. */
    public final int getState() {
        return this.stateCompletion;
    }

    public final void setState(int state) {
        this.stateCompletion = state;
    }

    public final int getProtectedFiles() {
        return this.protectedFileCount;
    }

    public final void setProtectedFiles(int count) {
        this.protectedFileCount = count;
    }

    /**
     * Backed-up files are the uploadedFileCount field.
     */
    public final int getBackedUpFiles() {
        return this.uploadedFileCount;
    }

    public final void setBackedUpFiles(int count) {
        this.uploadedFileCount = count;
    }

    public final int getSkippedFiles() {
        return this.skippedFileCount;
    }

    public final void setSkippedFiles(int count) {
        this.skippedFileCount = count;
    }

    public final int getTotalFiles() {
        return this.totalFileCount;
    }

    public final void setTotalFiles(int count) {
        this.totalFileCount = count;
    }

    /** The files of the device still to handle in this run. */
    public final int getDeviceFileCount() {
        return this.remainingFiles;
    }

    public final void setDeviceFileCount(int count) {
        // A plain assignment that does not take the lock decrementRemainingFiles uses.
        this.remainingFiles = count;
    }

    /** One file has been handled: same as decrementRemainingFiles. */
    public final void release() {
        decrementRemainingFiles();
    }

    /**
     * Synchronized because remainingFiles-- on a volatile field is a separate read and write, and
     * two unsynchronized calls could both read 5 and both write 4.
     */
    public final synchronized void decrementRemainingFiles() {
        // Stops at zero: with 1 remaining, two calls leave 0, not -1.
        if (remainingFiles > 0) {
            remainingFiles--;
        }
    }

    public final void readFromPreferences(Data preferencesReader) {
        // Each missing int or long key falls back to 0, and each missing string key gives null.
        this.stateCompletion = preferencesReader.getInt("key_backup_state_completion", 0);
        this.protectedFileCount = preferencesReader.getInt("key_backup_protected_file_count", 0);
        this.rowId = preferencesReader.getLong("key_backup_row_id", 0L);
        this.errorMsg = preferencesReader.getString("key_backup_error_msg");
        this.errorCode = preferencesReader.getInt("key_backup_error_code", 0);
        this.errorMessageResId = preferencesReader.getInt("key_error_message_res_id", 0);
        this.originalErrorType = preferencesReader.getString("key_backup_original_error_type");
        this.originalErrorMsg = preferencesReader.getString("key_backup_original_error_msg");
        this.totalFileCount = preferencesReader.getInt("key_backup_total_file_count", 0);
        this.uploadTotalFileSize = preferencesReader.getLong("key_backup_upload_total_file_size", 0L);
        this.uploadedFileCount = preferencesReader.getInt("key_backup_uploaded_file_count", 0);
        this.uploadedFileSize = preferencesReader.getLong("key_backup_uploaded_file_size", 0L);
        this.remainingFiles = preferencesReader.getInt("key_backup_remaining_files", 0);
        this.remainingFileCount = preferencesReader.getLong("key_backup_remaining_file_count", 0L);
        this.skippedFileCount = preferencesReader.getInt("key_backup_skipped_file_count", 0);
        this.uploadFileName = preferencesReader.getString("key_backup_upload_file_name");
        this.uploadFileSize = preferencesReader.getLong("key_upload_file_size", 0L);
        this.uploadFileProgress = preferencesReader.getInt("key_backup_upload_file_progress", 0);
        this.calculatedUploadProgress = preferencesReader.getInt("key_calculated_upload_progress", 0);
    }
}
