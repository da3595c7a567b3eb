/*
 * Decides whether a backup consent change is applied at once or needs the user to confirm it
 * first. Enabling backup, or any change while the work is not RUNNING, goes straight to
 * handleConsent. Disabling while the work runs instead sends a confirmation dialog request on the
 * action channel.
 */
package app.backup

import com.calrizo.R
import androidx.work.WorkInfo
import app.ui.events.ShowConfirmationDialog
import app.backup.ui.ShowConfirmationDialog

suspend fun confirmationDialogCoroutine(viewModel: BackupStatusViewModel, enableBackup: Boolean) {
    if (enableBackup || viewModel.workState != WorkInfo.State.RUNNING) {
        viewModel.handleConsent(enableBackup)
    } else {
        // This path makes no consent change; it only sends the dialog request.
        viewModel.actionChannel.send(
            ShowConfirmationDialog(
                title = viewModel.resourceProvider.getStringResource(R.string.category_notifications),
                message = viewModel.resourceProvider.getStringResource(R.string.backup_confirmation_message),
                confirmAction = viewModel.resourceProvider.getStringResource(R.string.disable),
                cancelAction = viewModel.resourceProvider.getStringResource(R.string.cancel),
                tag = "enable_backup_confirmation_dialog",
            ),
        )
    }
}
