package app.backup.work

/**
 * The core module's backup work repository: the backup database's [store] and its own
 * [progress] helper. Nothing in the app asks Koin for it.
 */
class BackupWorkRepository(
    @JvmField val store: BackupWorkStore,
    @JvmField val progress: BackupProgressViewModel,
)
