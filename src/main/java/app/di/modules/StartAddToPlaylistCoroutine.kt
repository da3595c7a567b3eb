/*
 * Shows the dialog's progress state on the caller's thread, then suspends while
 * addToPlaylistCoroutine runs on the IO dispatcher.
 */
package app.di.modules

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startAddToPlaylistCoroutine(owner: AddToPlaylistDialog) {
    owner.showDialog(-5)
    withContext(Dispatchers.IO) {
        addToPlaylistCoroutine(owner)
    }
}
