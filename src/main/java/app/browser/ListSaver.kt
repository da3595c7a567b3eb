/*
 * Hands the given, non-null item list straight to the controller's saveItems.
 */
package app.browser

import com.calrizo.music.domain.entity.MusicFileEntity as MusicFile

internal class ListSaver(
    private val owner: MusicUiController,
    private val items: List<MusicFile>,
) {
    suspend fun run() {
        owner.saveItems(items)
    }
}
