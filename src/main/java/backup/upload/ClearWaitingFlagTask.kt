/*
 * Reads the "BackupWaitingToSchedule" flag from the preferences of the run repository's data
 * store, reached through the coordinator's file scanner, and returns what it read. If the flag was
 * set, it is written back as false.
 */
package backup.upload

import app.backup4.BackupRunRepositoryImpl
import app.backup7.BackupManager
import app.backup6.BackupRepository
import app.files.ui.AppUtils
import kotlin.reflect.KClass

/**
 * Reads and clears the "BackupWaitingToSchedule" flag; returns whether it was set.
 */
class ClearWaitingFlagTask(private val owner: BackupSyncCoordinator) {

    suspend fun run(): Boolean {
        val safeStore = (((owner.fileScanner as BackupManager).repository as BackupRepository).localDataSource as BackupRunRepositoryImpl).dataStore
        val prefs = safeStore.prefs
        // Typed preference read; the stored type is picked by the requested class.
        val type: KClass<*> = Boolean::class
        // Since type is fixed to Boolean::class, only the getBoolean branch runs. It yields false
        // when the key is absent.
        val stored: Boolean? = when (type) {
            String::class -> prefs.getString("BackupWaitingToSchedule", null) as Boolean?
            Int::class -> prefs.getInt("BackupWaitingToSchedule", -1) as Boolean?
            Boolean::class -> prefs.getBoolean("BackupWaitingToSchedule", false)
            Float::class -> prefs.getFloat("BackupWaitingToSchedule", -1.0f) as Boolean?
            Long::class -> prefs.getLong("BackupWaitingToSchedule", -1L) as Boolean?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        val isWaiting = stored ?: false
        // The write happens only when the flag was true, so an unset flag causes no write.
        if (isWaiting) AppUtils.putPreferenceValue(safeStore.prefs, "BackupWaitingToSchedule", false)
        return isWaiting
    }
}
