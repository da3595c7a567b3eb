/*
 * Sends a single DismissAction event into the controller's pending events channel.
 */
package app.backup

import app.files.ui.OneShotValue
import app.ui.events.DismissAction

internal class EmitDefaultEventJob(private val controller: BackupViewModel2) {
    suspend fun run()= controller.pendingEvents.send(OneShotValue(DismissAction.Instance))
}
