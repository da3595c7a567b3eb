package app.backup

import app.ui.events.BackupSummaryViewState
import com.calrizo.backup.domain.entity.BackupRunEntity

suspend fun runSummaryCoroutine(viewModel: BackupViewModel, run: BackupRunEntity?) {
    viewModel.launchBackupCollector()
    // The label always uses status 0, whatever run holds; a null run still sends a summary with
    // empty fields.
    val status = viewModel.resourceProvider.getStatusLabel(0)
    val completed = run?.displayCompletionTime().orEmpty()
    val uploaded = run?.protectedFileCount?.toString().orEmpty()
    val skipped = run?.skippedFileCount?.toString().orEmpty()
    viewModel.requestChannel.send(
        BackupSummaryViewState(
            status = status,
            completedAt = completed,
            filesUploaded = uploaded,
            filesSkipped = skipped,
        ),
    )
    viewModel.updateUiState(isFinished = false, progressValue = 0)
}
