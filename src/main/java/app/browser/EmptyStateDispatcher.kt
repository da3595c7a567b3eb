/*
 * Emits a fresh empty-playlist action, wrapped as a one-shot value, on the controller's action
 * channel.
 */
package app.browser

import app.files.ui.OneShotValue
import app.playlist.action.EmptyPlaylistAction

internal class EmptyStateDispatcher(private val owner: MusicUiController) {
    suspend fun run() {
        owner.actionChannel.emit(OneShotValue(EmptyPlaylistAction()))
    }
}
