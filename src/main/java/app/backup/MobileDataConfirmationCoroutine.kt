/*
 * Handles a request to change mobile data use for backup. While the backup work is RUNNING, it
 * only sends a confirmation dialog request on the action channel. Otherwise it applies the setting
 * at once, with restartBackup set to false.
 */
package app.backup

import com.calrizo.R
import androidx.work.WorkInfo
import app.ui.events.ShowConfirmationDialog
import app.backup.ui.ShowConfirmationDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun mobileDataConfirmationCoroutine(viewModel: BackupStatusViewModel, useMobileData: Boolean) {
    if (viewModel.workState == WorkInfo.State.RUNNING) {
        viewModel.actionChannel.send(
            ShowConfirmationDialog(
                title = viewModel.resourceProvider.getStringResource(R.string.category_notifications),
                message = viewModel.resourceProvider.getStringResource(R.string.prompt_mobile_data_message),
                confirmAction = viewModel.resourceProvider.getStringResource(R.string.allow),
                cancelAction = viewModel.resourceProvider.getStringResource(R.string.cancel),
                tag = "use_mobile_data_confirmation_dialog",
            ),
        )
    } else {
        // The update runs in a new coroutine on Dispatchers.Default within the view model scope,
        // so this function returns without waiting for it.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            mobileDataUpdateCoroutine(viewModel, useMobileData, false)
        }
    }
}
