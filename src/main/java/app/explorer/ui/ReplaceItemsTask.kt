/*
 * Replaces all of the adapter's items and then submits them, so any header row must be included,
 * and UpdateHeaderTask expects it at index 0.
 */
package app.explorer.ui

import com.calrizo.music.ui.adapter.custom.ExplorerViewItem

class ReplaceItemsTask(
    private val adapter: FileExplorerAdapter,
    private val items: List<ExplorerViewItem>
) {

    suspend operator fun invoke() {
        adapter.items.clear()
        adapter.items.addAll(items)

        adapter.refreshItems()
    }
}
