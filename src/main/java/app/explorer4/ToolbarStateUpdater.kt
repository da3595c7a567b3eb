/*
 * Asks the explorer screen, through its event channel, to set FAB visibility with both flags
 * false.
 */
package app.explorer4

import app.common.Event
import app.explorer.event.RequestFabVisibility

class ToolbarStateUpdater(private val viewModel: ExplorerViewModel) {
    suspend fun update() {
        viewModel.eventChannel.send(Event(RequestFabVisibility(false, false)))
    }
}
