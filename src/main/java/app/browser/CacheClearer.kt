/*
 * Clears the repository's category cache for the given position.
 */
package app.browser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheClearer(
    private val owner: MusicUiController,
    private val position: Int,
) {
    suspend fun run() {
        val repository = owner.libraryRepository
        // Runs on the IO dispatcher, so callers may invoke run() from the main thread.
        withContext(Dispatchers.IO) {
            repository.clearCategoryCache(position)
        }
    }
}
