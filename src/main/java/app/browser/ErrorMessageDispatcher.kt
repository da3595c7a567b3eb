/*
 * Emits a snackbar whose text is the resource provider's track-count string formatted from
 * position.
 */
package app.browser

import app.files.ui.OneShotValue
import app.explorer.intent.ShowSnack

internal class ErrorMessageDispatcher(
    private val owner: MusicUiController,
    private val position: Int,
) {
    suspend fun run() {
        owner.snackChannel.emit(OneShotValue(ShowSnack(owner.resourceProvider.formatTrackCount(position))))
    }
}
