/*
 * Sends a summary view state for an optional run on the request channel, then calls updateUiState
 * with false and 0.
 */
package app.backup

import app.ui.events.BackupSummaryViewState
import com.calrizo.backup.domain.entity.BackupRunEntity

suspend fun skippedRunCoroutine(viewModel: BackupViewModel, run: BackupRunEntity?) {
    BackupViewModel.launchBackupCollector(viewModel)
    // Without a run, the label is looked up for status 5, and the completion time and counts
    // become empty text.
    val status = run?.lastRunBackupStatus ?: 5
    val statusLabel = viewModel.resourceProvider.titleForTab(status)
    val completed = run?.displayCompletionTime().orEmpty()
    val uploaded = run?.protectedFileCount?.toString().orEmpty()
    val skipped = run?.skippedFileCount?.toString().orEmpty()
    viewModel.requestChannel.send(
        BackupSummaryViewState(
            statusLabel,
            completed,
            uploaded,
            skipped,
        ),
    )
    BackupViewModel.updateUiState(viewModel, false, 0)
}
