/*
 * Loads files on the IO dispatcher, then copies the status device name into the UI state and emits
 * Retry and DismissPermissionNotification.
 */
package app.backup

import app.ui.events.DismissPermissionNotification
import app.ui.events.Retry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackupStatusViewModel.loadBackupStatus() {
    withContext(Dispatchers.IO) { loadFiles() }

    statusUiState.name = status?.deviceName
    uiEventChannel.emit(Retry.INSTANCE)
    actionChannel.emit(DismissPermissionNotification.INSTANCE)
}
