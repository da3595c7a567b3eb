package backup.upload

import app.backup7.BackupManager

/**
 * Loads the backup work id through the backup manager.
 */
class ResetTask(private val owner: BackupSyncCoordinator) {

    /**
     * Suspends until loadBackupWorkId completes. Its result is not kept.
     */
    suspend fun run() {
        (owner.fileScanner as BackupManager).loadBackupWorkId()
    }
}
