/*
 * Turns a selected menu item id into an event on eventChannel. One id asks for the permissions
 * this device requires, another sends a view reset, and other ids do nothing.
 */
package app.backup

import app.files.ui.OneShotValue
import app.storage.requiredPermissions
import app.ui.events.ResetViewOnDemand
import app.ui.events.RequestPermissions

internal suspend fun BackupSetupViewModel.navigationCoroutine(tabId: Int) {
    // Menu item ids
    when (tabId) {
        2131427723 -> {
            val tabs = requiredPermissions(applicationContext2)
            eventChannel.send(OneShotValue(RequestPermissions(tabs)))
        }

        2131428006 -> {
            eventChannel.send(OneShotValue(ResetViewOnDemand.INSTANCE))
        }
    }
}
