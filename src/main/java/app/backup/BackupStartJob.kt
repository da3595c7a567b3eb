/*
 * Starts a backup run and passes each non-null update through BackupStatusCoroutine and then
 * BackupRunStateJob. mapLatest and collectLatest cancel work on an older update once a newer one
 * arrives.
 */
package app.backup

import kotlinx.coroutines.flow.collectLatest
import app.backup.run.BackupRunState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

internal class BackupStartJob(private val viewModel: BackupStatusViewModel,private val desktopScan: Boolean) {
	suspend fun run() {
		(viewModel.backupUsecase as app.backup7.BackupManager)
			.startBackupRun(desktopScan).filterNotNull()
			.mapLatest {
				BackupStatusCoroutine(viewModel, null).invoke(it, null) as BackupRunState
			}
			.collectLatest {
				BackupRunStateJob(viewModel,it).run()
			}
	}
}
