package app.backup

import app.ui.events.BackupSummaryViewState
import com.calrizo.backup.domain.entity.BackupRunEntity

suspend fun skippedRunCoroutine(viewModel: BackupViewModel, run: BackupRunEntity?) {
    viewModel.launchBackupCollector()
    // Status 5 is used only when run is null.
    val status = run?.lastRunBackupStatus ?: 5
    val statusLabel = viewModel.resourceProvider.getStatusLabel(status)
    val completed = run?.displayCompletionTime().orEmpty()
    // Without orEmpty, a null run yields the text "null" for both counts.
    val uploaded = run?.protectedFileCount.toString()
    val skipped = run?.skippedFileCount.toString()
    viewModel.requestChannel.send(
        BackupSummaryViewState(
            status = statusLabel,
            completedAt = completed,
            filesUploaded = uploaded,
            filesSkipped = skipped,
        ),
    )
    viewModel.updateUiState(isFinished = false, progressValue = 0)
}
