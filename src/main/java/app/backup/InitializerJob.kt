/*
 * Restarts status observation by waiting for any pending initJob, resetting state on Main, and
 * applying the permission state. It then stores a new Default-dispatcher observer job in
 * statusJob.
 */
package app.backup

import androidx.lifecycle.viewModelScope
import app.permission.PermissionStatus as PermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun BackupStatusViewModel.initialize(permissionState: PermissionState) {
    // A null initJob skips the wait.
    initJob?.join()
    withContext(Dispatchers.Main) {
        resetState()
    }
    updatePermissions(permissionState)
    statusJob = viewModelScope.launch(Dispatchers.Default) {
        observeBackupStatus()
    }
}
