/*
 * Emits one Pause event on the view model's UI channel.
 */
package app.backup

import app.ui.events.Pause

suspend fun BackupStatusViewModel.awaitStateChange() {
    uiEventChannel.emit(Pause.INSTANCE)
}
