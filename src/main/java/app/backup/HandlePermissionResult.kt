/*
 * Turns a storage permission result into banner events on the prompt channel, then records the
 * result and republishes the backup UI state. GRANTED hides the banner and checks storage access.
 * SHOW_RATIONALE and NEVER_ASK_AGAIN first queue a banner action and then show a banner, each with
 * its own texts.
 */
package app.backup

import com.calrizo.R
import app.permission.PermissionStatus as PermissionResult
import app.storage.requiredPermissions
import app.ui.events.AddRequestPermissionsActionEvent
import app.ui.events.EnableBanner
import app.ui.events.AddDefaultActionEvent
import app.ui.events.DisableBanner

suspend fun BackupStatusViewModel.handlePermissionResult(permission: PermissionResult) {
    ::resourceProvider.get().let { resources ->
        when (permission) {
            PermissionResult.GRANTED -> {
                promptChannel.emit(DisableBanner.INSTANCE)
                checkStorageAccess()
            }
            PermissionResult.SHOW_RATIONALE -> {
                promptChannel.emit(
                    AddRequestPermissionsActionEvent(
                        requiredPermissions(applicationContext)
                    )
                )
                promptChannel.emit(
                    EnableBanner(
                        message = resources.getStringResource(R.string.storage_permission_message),
                        actionLabel = resources.getStringResource(R.string.enable_permission),
                    )
                )
            }
            PermissionResult.NEVER_ASK_AGAIN -> {
                promptChannel.emit(AddDefaultActionEvent.INSTANCE)
                promptChannel.emit(
                    EnableBanner(
                        message = resources.getStringResource(R.string.storage_permission_rejected_message),
                        actionLabel = resources.getStringResource(R.string.enable_storage_permission),
                    )
                )
            }
            else -> Unit
        }
    }

    // This runs for every result, including ones the when ignores, and only after the banner
    // events.
    permissionStatus = permission
    actionUiState.apply {
        // Only GRANTED makes the backup ready and the action enabled; for example, NEVER_ASK_AGAIN
        // sets both to false.
        isReadyToRunBackup = permission == PermissionResult.GRANTED
        isEnabled = isReadyToRunBackup
    }
    // Emitted last, so collectors see the updated permission status and flags.
    viewStateFlow.emit(backupUiState)
}
