package app.data.entity;

import app.download2.SyncStatus;

/**
 * One queued upload, a row of tbl_file_uploads: the file's content uri and name, its size, the
 * folder it goes to, the group of uploads it was started with, its retries and its state.
 */
public final class FileUploadEntity {
    public final String fileUri;
    public final String fileName;
    public final long fileSize;
    public final String targetFolderId;
    public final int groupId;
    public final int retryCount;
    public final SyncStatus syncStatus;

    public FileUploadEntity(String fileUri, String fileName, long fileSize, String targetFolderId, int groupId, int retryCount, SyncStatus syncStatus) {
        this.fileUri = fileUri;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.targetFolderId = targetFolderId;
        this.groupId = groupId;
        this.retryCount = retryCount;
        this.syncStatus = syncStatus;
    }
}
