package app.music.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listitems.ListItem

suspend fun replaceItems(viewModel: MusicFileAdapter, items: List<ListItem>) = withContext(Dispatchers.Main) {
    // Replaces the current items, then refreshes on the main thread
    viewModel.files.clear()
    // The list is fully replaced before the refresh, so the notify sees the new items.
    viewModel.files.addAll(items)

    reload(viewModel)
}
