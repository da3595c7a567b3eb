/*
 * Updates permission and status text for a network state, then passes the start_backup flag to
 * launchPrompt.
 */
package app.backup

import app.files.ui.ConnectedState
import app.files.ui.NetworkState

internal class StartBackupFlagJob(private val viewModel: BackupStatusViewModel,private val result: NetworkState) {
	suspend fun run() {
		viewModel.canRequestPermission = result is ConnectedState
		viewModel.refreshPermissionState()
		viewModel.updateBackupStatusText(null)
		val flag = viewModel.savedStateHandle.get<Boolean>("start_backup") ?: false
		// Clearing the saved flag means a true value triggers the prompt once, not on every later
		// network change.
		if (flag) viewModel.savedStateHandle["start_backup"] = false
		viewModel.launchPrompt(flag)
	}
}
