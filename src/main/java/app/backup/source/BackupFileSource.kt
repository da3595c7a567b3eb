package app.backup.source

/** The backup files as the core module's BackupRepository reads them. */
interface BackupFileSource
