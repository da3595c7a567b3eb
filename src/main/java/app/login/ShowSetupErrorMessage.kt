/*
 * Sends an alert whose message resource comes from the data source, wrapped as a one-shot value on
 * the event channel.
 */
package app.login

import app.files.ui.OneShotValue
import f5.AlertMessage

class ShowSetupErrorMessage(private val viewModel: MainLoginViewModel) {
    suspend fun run() {
        val messageRes = viewModel.dataSource.getResourceId(2132083034)
        viewModel.eventChannel.send(OneShotValue(AlertMessage(messageRes = messageRes)))
    }
}
