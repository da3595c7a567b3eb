/*
 * Enabling asks for manage-storage permission; disabling reloads the last backup status.
 */
package app.backup

import app.ui.events.Loading

suspend fun BackupStatusViewModel.applyBackupEnabled(enabled: Boolean) =
    if (enabled) actionChannel.emit(app.ui.events.RequestManageStoragePermission.INSTANCE) else loadLastBackupStatus()
