package app.browser

import kotlinx.coroutines.CoroutineScope
import listitems.MusicHomeMenuItem
import kotlin.coroutines.Continuation

/**
 * Runs when a category of the music home is clicked: opens the explorer of that category. A click
 * with no item does nothing. The continuation argument is not used.
 */
class FolderItemClickedTask(
    private val viewModel: MusicBrowseViewModel,
    private val item: MusicHomeMenuItem?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val category = item ?: return
        MusicFolderCreator(viewModel, category).run()
    }
}
