/*
 * Resolves a resource ID through the data source and sends it as a one-shot alert message on the
 * event channel.
 */
package app.login

import app.files.ui.OneShotValue
import f5.AlertMessage

class ShowResendMessage(private val viewModel: MainLoginViewModel) {
    suspend fun run() {
        val resendRes = viewModel.dataSource.getResourceId(2132083046)
        viewModel.eventChannel.send(OneShotValue(AlertMessage(messageRes = resendRes)))
    }
}
