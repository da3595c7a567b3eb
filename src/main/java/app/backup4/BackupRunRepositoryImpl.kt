package app.backup4

import app.backup.sync.LegacyBackupStore as LegacyBackupCrudHelper
import app.error.ErrorHolder
import app.error.Success
import logging.Logger
import com.calrizo.backup.data.dto.BackupRunDTO
import java.io.IOException

class BackupRunRepositoryImpl(
    private val databaseDao: BackupDao,
    val dataStore: BackupPreferences,
    private val legacyBackupCrudHelper: LegacyBackupCrudHelper
) : BackupRunDataSource {

    /** The preferences of the backup, as the backup manager reads them. */
    val preferenceStore: BackupPreferences
        get() = dataStore

    /** The preferences of the backup, as the setup screen's jobs read them. */
    val preferences: BackupPreferences
        get() = dataStore

    /** The DAO of the backup runs, as the backup manager reads it. */
    val backupRunDao: BackupDao
        get() = databaseDao

    /**
     * Null covers both "no run recorded" and a failed read.
     */
    override suspend fun getLatestBackupRun(): BackupRunDTO? = try {
        databaseDao.getLatestBackupRun()
    } catch (ex: Exception) {
        Logger.logError(ex, "Failed to return last run backup")
        null
    }

    /**
     * Only IOException is caught, and it still yields Success, carrying 0L; other exceptions
     * propagate.
     */
    override suspend fun insertBackupRun(dto: BackupRunDTO): ErrorHolder = try {
        Success(databaseDao.insertBackupRun(dto))
    } catch (ex: IOException) {
        Logger.logError(ex, "Failed to insert backup run info")
        Success(0L)
    }

    /** The files the backup has uploaded (backup.db): the files it protects. */
    suspend fun getNumberOfProtectedFiles(): Int = legacyBackupCrudHelper.getNumberOfProtectedFiles()

    override suspend fun updateBackupRun(dto: BackupRunDTO) {
        // Failures are only logged; callers get no signal.
        try {
            databaseDao.updateBackupRun(dto)
        } catch (ex: Exception) {
            Logger.logError(ex, "Unable to update backup run table")
        }
    }
}
