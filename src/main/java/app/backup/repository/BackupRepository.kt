package app.backup.repository

import app.backup.source.BackupFileSource
import app.backup5.BackupConfig

/**
 * The core module's backup repository: the backup files ([source]) and the backup control
 * ([config], the BackupScheduler). Nothing in the app asks Koin for it.
 */
class BackupRepository(
    @JvmField val source: BackupFileSource,
    @JvmField val config: BackupConfig,
)
