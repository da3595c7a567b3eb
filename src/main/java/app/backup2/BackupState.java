package app.backup2;

import Q0.q_2;

/**
 * Progress and error snapshot of a backup run. Counters that are updated concurrently are
 * volatile.
 */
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

    public long remainingFileCount;
    public long uploadTotalFileSize;
    /**
     * Defaults to 3 until readFromPreferences or a writer sets it.
     */
    public int stateCompletion = 3;
    public long uploadedFileSize;

    @Override
    public final Object clone() {
        try {
            return (BackupState) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Synchronized so that the check and the decrement are atomic. The count never drops below
     * zero.
     */
    public final synchronized void decrementRemainingFiles() {
        if (remainingFiles > 0) {
            remainingFiles--;
        }
    }

    /**
     * Overwrites every field using the same keys BackupStateCollector writes: int fields use b,
     * long fields use c, and String fields use d.
     */
    public final void readFromPreferences(q_2 preferencesReader) {
        this.stateCompletion = preferencesReader.b("key_backup_state_completion");
        this.protectedFileCount = preferencesReader.b("key_backup_protected_file_count");
        this.rowId = preferencesReader.c("key_backup_row_id");
        this.errorMsg = preferencesReader.d("key_backup_error_msg");
        this.errorCode = preferencesReader.b("key_backup_error_code");
        this.errorMessageResId = preferencesReader.b("key_error_message_res_id");
        this.originalErrorType = preferencesReader.d("key_backup_original_error_type");
        this.originalErrorMsg = preferencesReader.d("key_backup_original_error_msg");
        this.totalFileCount = preferencesReader.b("key_backup_total_file_count");
        this.uploadTotalFileSize = preferencesReader.c("key_backup_upload_total_file_size");
        this.uploadedFileCount = preferencesReader.b("key_backup_uploaded_file_count");
        this.uploadedFileSize = preferencesReader.c("key_backup_uploaded_file_size");
        this.remainingFiles = preferencesReader.b("key_backup_remaining_files");
        this.remainingFileCount = preferencesReader.c("key_backup_remaining_file_count");
        this.skippedFileCount = preferencesReader.b("key_backup_skipped_file_count");
        this.uploadFileName = preferencesReader.d("key_backup_upload_file_name");
        this.uploadFileSize = preferencesReader.c("key_upload_file_size");
        this.uploadFileProgress = preferencesReader.b("key_backup_upload_file_progress");
        this.calculatedUploadProgress = preferencesReader.b("key_calculated_upload_progress");
    }
}
