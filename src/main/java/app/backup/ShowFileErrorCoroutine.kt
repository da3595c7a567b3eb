/*
 * Stops when waitForConnection returns true. Otherwise it posts an action for the target file, or,
 * when there is no target, a folder action for the source file.
 */
package app.backup

import app.backup.ui.ActionFactory
import app.backup.ui.MobileBackupScreenDirections
import app.backup.ui.ViewBackupFolderAction
import app.navigation.EventBus

suspend fun showFileErrorCoroutine(viewModel: BackupStatusViewModel) {
    val notAuthenticated = viewModel.waitForConnection()

    if (notAuthenticated) return

    val target = viewModel.targetFile
    if (target == null) {
        // With neither a target nor a source file, nothing is posted.
        viewModel.sourceFile?.let {
            EventBus.post(viewModel, ViewBackupFolderAction(14854, it.toFile(), viewModel.status?.deviceName.orEmpty()))
        }
    } else {
        EventBus.post(viewModel, ActionFactory.newAction(MobileBackupScreenDirections.actions, target))
    }
}
