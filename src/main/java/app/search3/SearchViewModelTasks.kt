package app.search3

import app.explorer.intent.RestoreListPosition
import app.files.ui.OneShotValue

/*
 * The search view model's launched work, as its methods start it.
 */

/** After a page is listed, the list goes back to the position saved when paging started. */
internal suspend fun SearchViewModel.restoreListPosition() {
    val position = savedState.get<Int>("key_list_position") ?: 0
    if (position > 0) {
        restoreChannel.send(OneShotValue(RestoreListPosition(position)))
    }
}

/** Files shown by the base explorer: the saved selections come back on them. */
internal suspend fun showFilesBlock(viewModel: SearchViewModel) {
    viewModel.fetchTrackerData()
}
