package app.backupdb

/**
 * BackupDatabase's companion: the Koin definition that opens the account's backup database
 * locks on it while it builds the one instance.
 */
object BackupDatabaseFactory
