/*
 * Saves the request code in the view model's saved state, then queues a one-off ShowDialog(-1)
 * event on its pending events.
 */
package app.backup

import app.files.ui.OneShotValue
import app.ui.events.ShowDialog

class RequestCodeSaver(
    private val viewModel: BackupViewModel2,
    private val requestCode: Int
) {
    suspend fun save() {
        // Stored before the event is sent, so the code is already saved when the event goes out.
        viewModel.savedStateHandle.set("request_code_from_action_class", requestCode)
        viewModel.pendingEvents.send(
            OneShotValue(
                ShowDialog(
                    -1
                )
            )
        )
    }
}
