package app.backup6

import app.backup4.BackupRunRepositoryImpl
import com.calrizo.backup.domain.entity.BackupRunEntity

// Reads the latest backup run from the local source and maps it to an entity.
suspend fun loadBackupRun(repository: BackupRepository): BackupRunEntity? {
    // The local source must be a BackupRunRepositoryImpl. Returns null when no run is stored.
    val local = repository.localDataSource as BackupRunRepositoryImpl
    val data = local.getLatestBackupRun()
    if (data != null) {
        val mapper = repository.backupRunMapper
        val entity = mapper.reverseMap(data) as BackupRunEntity?
        return entity
    }
    return null
}
