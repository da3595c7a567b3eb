package app.backup

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

internal class BackupStartJob(private val viewModel: BackupStatusViewModel,private val desktopScan: Boolean) {
	/**
	 * A newer run state cancels the mapping and collection still handling the previous one.
	 */
	suspend fun run() {
		(viewModel.backupUsecase as BackupScheduler)
			.startBackupRun(desktopScan)
			.mapLatest {
				BackupStatusCoroutine(viewModel,it).run()
			}
			.collectLatest {
				BackupRunStateJob(viewModel,it).run()
			}
	}
}
