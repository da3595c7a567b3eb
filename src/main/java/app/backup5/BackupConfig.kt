package app.backup5

import java.util.UUID

/**
 * Starts a backup run on demand, under the constraints of the saved backup settings.
 */
interface BackupConfig {
    /** Whether backup is switched on in the saved settings; null when there are none. */
    suspend fun isNetworkAvailable(): Boolean?

    /** Enqueues a one-time backup run and returns its work id; null when there are no settings. */
    suspend fun enqueueManualBackup(): UUID?
}
