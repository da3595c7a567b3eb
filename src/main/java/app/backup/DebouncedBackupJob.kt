/*
 * Watches network changes and, for each value that follows a one-second quiet period, runs
 * StartBackupFlagJob. A newer value cancels the job still running for an older one.
 */
package app.backup

import androidx.lifecycle.viewModelScope
import app.files.ui.NetworkState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn

internal class DebouncedBackupJob(private val viewModel: BackupStatusViewModel) {
	suspend fun run() {
		viewModel.networkMonitor.debounce(1000L)
			.shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed())
			.collectLatest {
				StartBackupFlagJob(viewModel, it as NetworkState).run()
			}
	}
}
