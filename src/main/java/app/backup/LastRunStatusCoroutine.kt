package app.backup

import app.ui.events.BackupSummaryViewState
import com.calrizo.backup.domain.entity.BackupRunEntity

suspend fun lastRunStatusCoroutine(viewModel: BackupViewModel, run: BackupRunEntity?) {
    viewModel.launchBackupCollector()
    // A null run falls back to status 0.
    val status = run?.lastRunBackupStatus ?: 0
    val statusLabel = viewModel.resourceProvider.getStatusLabel(status)
    val completed = run?.displayCompletionTime().orEmpty()
    val uploaded = run?.protectedFileCount?.toString().orEmpty()
    val skipped = run?.skippedFileCount?.toString().orEmpty()
    viewModel.requestChannel.send(
        BackupSummaryViewState(
            status = statusLabel,
            completedAt = completed,
            filesUploaded = uploaded,
            filesSkipped = skipped,
        ),
    )
    // Progress shows 100 only when the last backup succeeded; a null run counts as unsuccessful.
    viewModel.updateUiState(isFinished = false, progressValue = if (run?.isLastBackupSuccess == true) 100 else 0)
}
