/*
 * Applies one backup run state to the status view model. Each state sets the matching WorkInfo
 * state and emits a matching event. After every state, the status text and the UI state are
 * refreshed. The enqueued and success states also call updateWorkStateInBackground on the IO
 * dispatcher before that refresh.
 */
package app.backup

import androidx.work.WorkInfo
import app.backup.run.BackupRunState
import app.backup.run.RunBlocked
import app.backup.run.RunCancelled
import app.backup.run.RunEnqueued
import app.backup.run.RunFailed
import app.backup.run.RunProgress
import app.backup.run.RunSuccess
import app.ui.events.Blocked
import app.ui.events.Cancelled
import app.ui.events.Enqueued
import app.ui.events.Failed
import app.ui.events.Success
import app.ui.events.WorkerProgressState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupRunStateJob(private val viewModel: BackupStatusViewModel,private val backupState: BackupRunState) {
	suspend fun run(){
		when (backupState) {
			is RunEnqueued -> {
				viewModel.workState = WorkInfo.State.ENQUEUED
				viewModel.eventOut.emit(Enqueued(backupState.lastBackupRun))
				withContext(Dispatchers.IO) {
					viewModel.updateWorkStateInBackground()
				}
			}
			is RunProgress -> {
				viewModel.workState = WorkInfo.State.RUNNING
				// Progress is the only state that goes to eventBuffer; all other states emit on
				// eventOut.
				viewModel.eventBuffer.emit(WorkerProgressState(backupState.backupState))
			}
			is RunSuccess -> {
				viewModel.workState = WorkInfo.State.SUCCEEDED
				viewModel.eventOut.emit(Success(backupState.lastBackupRun))
				withContext(Dispatchers.IO) {
					viewModel.updateWorkStateInBackground()
				}
			}
			is RunCancelled -> {
				viewModel.workState = WorkInfo.State.CANCELLED
				// status code stored for a cancelled run
				backupState.lastBackupRun?.lastRunBackupStatus=6
				viewModel.eventOut.emit(Cancelled(backupState.backupState,backupState.lastBackupRun))
			}
			is RunFailed -> {
				viewModel.workState = WorkInfo.State.FAILED
				// status code stored for a failed run
				backupState.lastBackupRun?.lastRunBackupStatus=5
				viewModel.eventOut.emit(Failed(backupState.backupState,backupState.lastBackupRun))
			}
			is RunBlocked -> {
				viewModel.workState = WorkInfo.State.BLOCKED
				viewModel.eventOut.emit(Blocked(backupState.backupState,backupState.lastBackupRun))
			}
		}
		// This runs after every branch, so the text and UI state reflect the workState just set.
		viewModel.updateBackupStatusText(null)
		viewModel.emitBackupUiState()
	}
}
