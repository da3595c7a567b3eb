package app.backup4

import com.calrizo.backup.data.dto.BackupRunDTO

/**
 * Room DAO of `tbl_backup_run` in the backup database: the newest run, a new run, and an update of
 * a recorded one.
 */
interface BackupDao {
    /** The run with the highest id, or null when none is recorded. */
    suspend fun getLatestBackupRun(): BackupRunDTO?

    /** The run of the work [workId], or null when it is not recorded. */
    suspend fun getBackupRun(workId: java.util.UUID): BackupRunDTO?

    /** Stores [dto] and returns its row id. */
    suspend fun insertBackupRun(dto: BackupRunDTO): Long

    /** Writes [dto] over the row with its id. */
    suspend fun updateBackupRun(dto: BackupRunDTO)

    /**
     * Clears the recorded runs but the newest, whose summary the screen shows, before a new run is
     * started and observed.
     */
    suspend fun syncBackupRuns()
}
