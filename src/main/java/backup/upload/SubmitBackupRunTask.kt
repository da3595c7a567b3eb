/*
 * Builds a BackupRunDTO from the current run's values and saves it through updateBackupRun on the
 * run repository. The DTO holds the backup id, the current time, the default name and the counts
 * and size from backupState.
 */
package backup.upload

import com.calrizo.backup.data.dto.BackupRunDTO
import app.backup4.BackupRunRepositoryImpl
import app.backup7.BackupManager
import app.backup6.BackupRepository
import java.util.UUID

/**
 * Stores a [BackupRunDTO] for the current run once a run exists.
 */
class SubmitBackupRunTask(private val owner: BackupSyncCoordinator, private val backupId: UUID, private val defaultBackupName: String) {

    suspend fun run() {
        // processedBytes holds the value from createBackupRun, set by FetchTimestampTask. When it
        // is zero or less, nothing is stored.
        if (0L < owner.processedBytes) {
            val safeManager = owner.fileScanner as BackupManager
            val safeState = owner.backupState
            val dto = BackupRunDTO(owner.processedBytes, backupId, System.currentTimeMillis(), defaultBackupName,
                safeState.fileCount, safeState.uploadedCount, safeState.failedCount, safeState.uploadedSize)
            ((safeManager.backupStore as BackupRepository).backupRunStore as BackupRunRepositoryImpl).updateBackupRun(dto)
        }
    }
}
