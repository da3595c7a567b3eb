package backup.upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.backup7.BackupManager
import java.util.UUID

/**
 * Prepares a backup run for [BackupSyncCoordinator]: syncs the backup state, stores the run record
 * and keeps the values returned for it.
 */
class FetchTimestampTask(private val owner: BackupSyncCoordinator, private val backupId: UUID, private val appId: String) {

    suspend fun run() {
        val safeManager = owner.fileScanner as BackupManager
        safeManager.syncBackupState()
        val safeStore = owner.repository
        // syncBackupState finishes before the run record is inserted on Dispatchers.IO.
        owner.totalBytes = withContext<Long>(Dispatchers.IO) { safeStore.insertRunRecord(owner.startTime) }
        owner.processedBytes = (owner.fileScanner as BackupManager).createBackupRun(backupId, appId)
        // This must follow the assignment above so remoteCache receives the new totalBytes.
        owner.remoteCache.totalBytes = owner.totalBytes
    }
}
