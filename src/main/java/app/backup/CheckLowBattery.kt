/*
 * Checks the battery before the backup prompt: with enough charge it launches the prompt directly,
 * and otherwise it asks for confirmation through a low-battery dialog.
 */
package app.backup

import com.calrizo.R
import app.backup2.isBatteryLow
import app.backup5.BackupScheduler
import app.backup7.BackupManager
import app.ui.events.ShowConfirmationDialog

suspend fun BackupStatusViewModel.checkLowBattery() {
    // These casts require backupUsecase to be a BackupManager whose gateway is a BackupScheduler;
    // otherwise a ClassCastException is thrown.
    val context = ((backupUsecase as BackupManager).backupGateway as BackupScheduler).context
    if (!context.isBatteryLow()) launchPrompt(true)
    else ::resourceProvider.get().let {
        actionChannel.emit(
            ShowConfirmationDialog(
                title = it.getStringResource(R.string.battery_low_warning_title),
                message = it.getStringResource(R.string.battery_low_warning_message),
                cancelButton = it.getStringResource(R.string.battery_low_warning_cancel_button),
                okayButton = it.getStringResource(R.string.gotit),
                tag = "low_battery_warning_dialog"
            )
        )
    }
}
