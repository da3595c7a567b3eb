package app.backup

import app.files.ui.OneShotValue
import app.tabs.TabCollector
import app.ui.events.ResetViewOnDemand
import app.ui.events.ShowTabs

internal suspend fun BackupSetupViewModel.navigationCoroutine(tabId: Int) {
    // Menu item ids
    when (tabId) {
        2131427723 -> {
            val tabs = TabCollector.collectTabs(applicationContext2)
            eventChannel.send(OneShotValue(value = ShowTabs(tabs)))
        }

        2131428006 -> {
            eventChannel.send(OneShotValue(value = ResetViewOnDemand))
        }
    }
}
