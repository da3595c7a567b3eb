/*
 * Sends UploadEventStarted, wrapped as a one-shot value, into the view model's event channel.
 */
package app.ui.sync

import app.files.ui.OneShotValue

class EmitUploadEventCoroutine(private val viewModel: UploadViewModel) {

    suspend fun emit() {
        viewModel.mutableEventFlow.send(OneShotValue(UploadEventStarted))
    }
}
