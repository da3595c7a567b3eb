/*
 * Puts a new header row at index 0 and copies its list/grid type to the adapter before refreshing.
 * items must already hold an entry there, or the set throws.
 */
package app.explorer.ui

import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import com.calrizo.music.ui.adapter.custom.ExplorerViewItem

class UpdateHeaderTask(
    private val adapter: FileExplorerAdapter,
    private val header: FileExplorerHeaderEntity
) {

    suspend operator fun invoke() {
        val headerItem = listitems.HeaderItem(header)
        adapter.items[0] = headerItem
        adapter.listViewType = header.listViewType

        adapter.refreshItems()
    }
}
