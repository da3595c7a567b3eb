package app.eventbus

import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue

/**
 * Hands screen events (navigation directions and the like) from a view model to its screen,
 * through the view model's navigation channel, which the screen collects.
 */
object EventBus {
    /** Queues [event] for the screen of [viewModel]; dropped only when the channel is full. */
    @JvmStatic
    fun post(viewModel: BriefcaseViewModel, event: Any) {
        viewModel.navigationFlow.trySend(OneShotValue<Any>(event))
    }
}
