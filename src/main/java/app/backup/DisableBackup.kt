/*
 * If enabled, runs an auto-backup cycle then launchPrompt(false); else nothing.
 */
package app.backup

import app.backup7.BackupManager

suspend fun BackupStatusViewModel.disableBackup(enabled: Boolean) =
    if (enabled) (backupUsecase as BackupManager).runAutoBackupCycle().also { launchPrompt(false) } else Unit
