package app.slideshow

import app.error.Success
import app.files.ui.OneShotValue
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The slideshow's view model as SlideshowStateCollector takes it (FileActionsViewModel is it): it
 * lists the photos of a loaded folder, takes the one-shot messages (errors) on [uiEvents] and the
 * screen's view actions (HideEmptyState) on [viewEvents].
 */
interface SlideshowScreenViewModel {
    val uiEvents: SendChannel<OneShotValue<Any>>
    val viewEvents: MutableSharedFlow<Any>

    suspend fun showItems(state: Success)
}
