/*
 * Sends a summary view state on the request channel, then calls updateUiState with false and 0.
 * The label is always looked up for status 0, whatever the run's own status.
 */
package app.backup

import app.ui.events.BackupSummaryViewState
import com.calrizo.backup.domain.entity.BackupRunEntity

suspend fun runSummaryCoroutine(viewModel: BackupViewModel, run: BackupRunEntity?) {
    BackupViewModel.launchBackupCollector(viewModel)
    val status = viewModel.resourceProvider.titleForTab(0)
    val completed = run?.displayCompletionTime().orEmpty()
    val uploaded = run?.protectedFileCount?.toString().orEmpty()
    val skipped = run?.skippedFileCount?.toString().orEmpty()
    viewModel.requestChannel.send(
        BackupSummaryViewState(
            status,
            completed,
            uploaded,
            skipped,
        ),
    )
    BackupViewModel.updateUiState(viewModel, false, 0)
}
