/*
 * Sends a one-shot ToggleViewType event through the host's action channel.
 */
package app.explorer3

import app.explorer.intent.ToggleViewType
import app.files.ui.OneShotValue

class EmptyStateEmitter(private val host: FileExplorerViewModel) {
    suspend fun run() {
        host.actionChannel.send(OneShotValue(ToggleViewType.INSTANCE))
    }
}
