/*
 * Turns an optional last backup run into a summary view state and sends it on the request channel.
 * It then calls updateUiState with false and a value that depends on whether the run succeeded.
 */
package app.backup

import app.ui.events.BackupSummaryViewState
import com.calrizo.backup.domain.entity.BackupRunEntity

suspend fun lastRunStatusCoroutine(viewModel: BackupViewModel, run: BackupRunEntity?) {
    BackupViewModel.launchBackupCollector(viewModel)
    // Without a run, the label is looked up for status 0.
    val status = run?.lastRunBackupStatus ?: 0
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
    // The value is 100 only when a run exists and isLastBackupSuccess returns true; a null run
    // gives 0.
    BackupViewModel.updateUiState(viewModel, false, if (run?.isLastBackupSuccess() == true) 100 else 0)
}
