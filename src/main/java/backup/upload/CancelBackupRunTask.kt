package backup.upload

import app.backup7.BackupManager
import java.util.UUID

/**
 * Saves the given backup id through the backup manager.
 */
class CancelBackupRunTask(private val owner: BackupSyncCoordinator, private val backupId: UUID) {

    /**
     * Not suspending, so the save runs on the caller's thread.
     */
    fun run() {
        (owner.fileScanner as BackupManager).saveBackupWorkId(backupId)
    }
}
