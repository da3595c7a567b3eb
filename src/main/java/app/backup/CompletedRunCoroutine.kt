/*
 * Builds a backup summary from an optional run and sends it on the view model's request channel,
 * then calls updateUiState with false and 100.
 */
package app.backup

import app.ui.events.BackupSummaryViewState
import com.calrizo.backup.domain.entity.BackupRunEntity

suspend fun completedRunCoroutine(viewModel: BackupViewModel, run: BackupRunEntity?) {
    BackupViewModel.launchBackupCollector(viewModel)
    // Without a run, the label is looked up for status 4, and the completion time becomes empty
    // text.
    val status = run?.lastRunBackupStatus ?: 4
    val statusLabel = viewModel.resourceProvider.titleForTab(status)
    val completed = run?.displayCompletionTime().orEmpty()
    // A null run leaves both counts as empty text.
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
    BackupViewModel.updateUiState(viewModel, false, 100)
}
