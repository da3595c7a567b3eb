/*
 * Stores the mobile data choice on the current status and runs the backup job with it. It then
 * refreshes the backup status on restart, or else pushes the updated toggle state.
 */
package app.backup

suspend fun mobileDataUpdateCoroutine(viewModel: BackupStatusViewModel, useMobileData: Boolean, restartBackup: Boolean) {
    val status = viewModel.status
    status?.useMobileData = useMobileData
    (viewModel.backupUsecase as app.backup7.BackupManager).runBackupJob(status, restartBackup)
    if (restartBackup) {
        viewModel.refreshBackupStatus(true)
    } else {
        val reviewUiState = viewModel.reviewUiState
        reviewUiState.isChecked = useMobileData
        viewModel.reviewUiFlow.send(reviewUiState)
    }
}
