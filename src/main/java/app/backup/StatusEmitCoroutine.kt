/*
 * Sends a single back action that the screen collects through events.
 */
package app.backup

import app.files.ui.OneShotValue
import app.ui.events.BackAction

internal suspend fun BackupViewModel2.statusEmitCoroutine() {
    pendingEvents.send(OneShotValue(BackAction.Instance))
}
