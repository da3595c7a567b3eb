/*
 * Reloads the last backup status, runs an auto-backup cycle, then prompts only when storage
 * permission is held.
 */
package app.backup

import app.backup7.BackupManager

suspend fun BackupStatusViewModel.checkBackupPermission() {
    val usecase = backupUsecase as BackupManager
    loadLastBackupStatus()
    usecase.runAutoBackupCycle()
    if (usecase.hasStoragePermission()) {
        launchPrompt(true)
    }
}
