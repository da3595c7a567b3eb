/*
 * Refreshes the library on the caller's dispatcher, then saves the result on the main dispatcher.
 */
package app.browser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ListLoader(private val owner: MusicUiController) {
    suspend fun run() {
        val refreshedItems = owner.libraryRepository.refreshLibrary()
        withContext(Dispatchers.Main) {
            owner.saveItems(refreshedItems)
        }
    }
}
