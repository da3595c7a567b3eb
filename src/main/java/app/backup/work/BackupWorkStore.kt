package app.backup.work

/**
 * The backup database's second DAO (BackupDatabase.fileDao), a single of the core module that
 * BackupWorkRepository is built on.
 */
interface BackupWorkStore
