/*
 * Posts the saved list position, less the given offset, as a restore event.
 */
package app.explorer3

import app.explorer.intent.RestoreListPosition
import app.files.ui.OneShotValue

class ListPositionRestorer(private val host: FileExplorerViewModel, private val value: Int) {
    suspend fun run() {
        // A missing key counts as 0, and only positive positions are posted; e.g. a saved 10 with
        // value 3 restores 7.
        val position = host.savedState.get<Int>("key_list_position") ?: 0
        (position > 0).let { has ->
            if (has) {
                host.restoreChannel.send(OneShotValue(RestoreListPosition(position - value)))
            }
        }
    }
}
