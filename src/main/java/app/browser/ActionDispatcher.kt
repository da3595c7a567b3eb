/*
 * Emits a dismiss action, wrapped as a one-shot value, on the controller's action channel.
 */
package app.browser

import app.files.ui.OneShotValue
import app.playlist.action.DismissAction

internal class ActionDispatcher(private val owner: MusicUiController) {
    suspend fun run() {
        owner.actionChannel.emit(OneShotValue(DismissAction.INSTANCE))
    }
}
