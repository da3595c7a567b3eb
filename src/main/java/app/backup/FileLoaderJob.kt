/*
 * Waits until ready, then loads backup settings on the IO dispatcher and resolves the backup root
 * file.
 */
package app.backup

import app.backup5.BackupScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackupStatusViewModel.loadFiles() {
    // Throws ClassCastException if the repository is not a BackupManager.
    val backupViewModel = this.backupRepository as app.backup7.BackupManager
    awaitReady()
    this.backupSettings = withContext(Dispatchers.IO) {
        app.backup2.loadBackupSettings(applicationContext)
    }
    this.rootFile = backupViewModel.getBackupRootFile(this.strings.getString(2132082786))
}
