package app.backup.work

/**
 * The web service BackupFileSourceImpl reads backup files through. No Koin definition provides
 * it, so the core module's BackupFileSource cannot be resolved.
 */
interface BackupFileApi
