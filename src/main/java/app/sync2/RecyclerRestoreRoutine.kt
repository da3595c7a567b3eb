/*
 * Clears and reshows the list, waits 100 ms, then sends the saved scroll state before loading
 * files. That state is null when syncCheckRoutine removed it or none was stored.
 */
package app.sync2

import android.os.Parcelable
import app.files.ui.OneShotValue
import app.sync2.event.ClearList
import app.sync2.event.RestoreScrollState
import app.sync2.event.ShowList
import kotlinx.coroutines.delay

suspend fun BackupProgressViewModel.recyclerRestoreRoutine() {
    uiEvents.send(OneShotValue(ClearList))
    uiEvents.send(OneShotValue(ShowList))
    delay(100)
    val recyclerState = savedState.get("key_recycler_data") as Parcelable?
    uiEvents.send(OneShotValue(RestoreScrollState(recyclerState)))
    loadFiles()
}
