/*
 * Waits for the connection. When that reports false, it drops the saved scroll state and launches
 * a forced refresh on the main dispatcher. RefreshCompleted is sent in both cases, without waiting
 * for that refresh.
 */
package app.sync2

import androidx.lifecycle.viewModelScope
import app.files.ui.OneShotValue
import app.sync2.event.RefreshCompleted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun BackupProgressViewModel.syncCheckRoutine() {
    val isWebsocketStillIni = waitForConnection()
    if (!isWebsocketStillIni) {
        savedState.remove<Any>("key_recycler_data")
        viewModelScope.launch(Dispatchers.Main) {
            dataRefreshRoutine(true)
        }
    }
    refreshEvents.send(
        OneShotValue(
            RefreshCompleted()
        )
    )
}
