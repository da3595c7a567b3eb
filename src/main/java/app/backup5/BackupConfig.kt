package app.backup5

import app.backup2.BackupSettings
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.backup.domain.entity.BackupRunEntity
import java.util.UUID

/**
 * Starts and watches backup runs on demand, under the constraints of the saved backup settings.
 */
interface BackupConfig {
    /** Whether backup is switched on in the saved settings; null when there are none. */
    suspend fun isNetworkAvailable(): Boolean?

    /** Enqueues a one-time backup run and returns its work id; null when there are no settings. */
    suspend fun enqueueManualBackup(): UUID?

    /** Same as [enqueueManualBackup]. */
    suspend fun startManualBackup(): UUID? = enqueueManualBackup()

    /** Whether the work of [run] is enqueued or running. */
    suspend fun isWorkInProgress(run: BackupRunEntity?): Boolean

    /** The signed-in account, or null. */
    suspend fun getCurrentAccount(): AccountEntity?

    /** The saved backup settings of the signed-in account, or null. */
    suspend fun getBackupSettings(): BackupSettings?
}
