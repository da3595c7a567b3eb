/*
 * Waits 100 ms, then posts a message-box event built from the title, message, icon and button
 * resource IDs given to the constructor.
 */
package app.login

import app.auth.flow.ActionLoginViewToMessageBox
import kotlinx.coroutines.delay

class ShowDelayedDialog(
    private val viewModel: MainLoginViewModel,
    private val titleRes: Int,
    private val messageRes: Int,
    private val iconRes: Int,
    private val buttonRes: Int
) {
    suspend fun run() {
        delay(100)
        viewModel.postEvent(ActionLoginViewToMessageBox(titleRes, messageRes, iconRes, buttonRes))
    }
}
