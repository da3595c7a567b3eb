package com.calrizo.communication;

import com.calrizo.objects.File;

/**
 * Holds the mobile backup folder returned by the server.
 */
public final class BackupFolderResult {

    /**
     * createMobileBackup sets created to true for a 201 response and to false for 200.
     */
    public final File backupFolder;
    public final boolean created;

    /**
     * @param backupFolder the mobile backup folder.
     * @param created      if the backup folder was created in the response.
     */
    public BackupFolderResult(File backupFolder, boolean created) {
        this.backupFolder = backupFolder;
        this.created = created;
    }
}
