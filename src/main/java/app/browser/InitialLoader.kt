/*
 * Saves the given items directly, or, when there are none, refreshes the whole library and saves
 * that result instead.
 */
package app.browser

import com.calrizo.music.domain.entity.MusicFileEntity as MusicFile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitialLoader(
    private val items: List<MusicFile>?,
    private val owner: MusicUiController,
) {
    suspend fun run() {
        // Null and empty lists are treated alike.
        if (!items.isNullOrEmpty()) {
            owner.saveItems(items)
        } else {
            // The refresh runs on IO, but the nested switch keeps saveItems on the main
            // dispatcher.
            withContext(Dispatchers.IO) {
                val refreshedData = owner.libraryRepository.refreshLibrary()
                withContext(Dispatchers.Main) {
                    owner.saveItems(refreshedData)
                }
            }
        }
    }
}
