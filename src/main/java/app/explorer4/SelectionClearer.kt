/*
 * Sends one ClearSelection event, with a null argument, through the camera view model's event
 * channel.
 */
package app.explorer4

import app.common.Event
import app.explorer.event.ClearSelection

class SelectionClearer(private val viewModel: CameraViewModel) {
    suspend fun clear() {
        viewModel.eventChannel.send(Event(ClearSelection(null)))
    }
}
