/*
 * Asks the user to confirm stopping a backup through a confirmation dialog built from string
 * resources and tagged abort_backup_confirmation_dialog.
 */
package app.backup

import com.calrizo.R
import app.ui.events.ShowConfirmationDialog

suspend fun BackupStatusViewModel.showAbortBackupDialog() =
    ::resourceProvider.get().let {
        // The cancel button carries the cancel-backup text, and the okay button the got-it text.
        actionChannel.emit(
            ShowConfirmationDialog(
                title = it.getStringResource(R.string.backup_stop_confirmation_title),
                message = it.getStringResource(R.string.backup_stop_confirmation_message),
                cancelButton = it.getStringResource(R.string.cancel_backup),
                okayButton = it.getStringResource(R.string.gotit),
                tag = "abort_backup_confirmation_dialog"
            )
        )
    }
