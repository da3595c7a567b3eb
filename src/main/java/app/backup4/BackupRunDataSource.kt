package app.backup4

import app.error.ErrorHolder
import com.calrizo.backup.data.dto.BackupRunDTO

/**
 * Local store of backup runs as the repositories use it: errors are reported through the result
 * or only logged, never thrown.
 */
interface BackupRunDataSource {
    suspend fun getLatestBackupRun(): BackupRunDTO?

    suspend fun insertBackupRun(dto: BackupRunDTO): ErrorHolder

    suspend fun updateBackupRun(dto: BackupRunDTO)
}
