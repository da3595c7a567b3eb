package app.backup6

import app.backup2.BackupMode
import app.mapping3.Mapper
import com.calrizo.backup.data.dto.BackupRunDTO
import com.calrizo.backup.domain.entity.BackupRunEntity

/**
 * Converts a stored backup run (`tbl_backup_run`, [BackupRunDTO]) to the run the screens and the
 * backup manager use ([BackupRunEntity]) with [reverseMap], and back with [map]. A run without a
 * work id has nothing to observe and maps to null.
 */
class BackupRunMapper : Mapper {
    override fun map(output: Any?): Any? {
        val run = output as BackupRunEntity? ?: return null
        return BackupRunDTO(
            backupWorkIdToObserve = run.backupWorkIdToObserve,
            completedTime = run.completionTime,
            backupType = run.backupType.name,
            backupStatus = run.lastRunBackupStatus,
            skippedFiles = run.skippedFileCount,
        )
    }

    override fun reverseMap(input: Any?): Any? {
        val dto = input as BackupRunDTO? ?: return null
        val workId = dto.backupWorkIdToObserve ?: return null
        return BackupRunEntity(workId, dto.completedTime, BackupMode.fromTag(dto.backupType), dto.backupStatus).apply {
            skippedFileCount = dto.skippedFiles
        }
    }
}
