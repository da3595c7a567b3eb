package app.navigation

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.explorer.intent.WithDirections
import app.explorer.intent.WithResId
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import kotlinx.coroutines.launch

/**
 * Sends navigation from a view model to its screen. The command goes on the view model's
 * loadingChannel, which the screen's NavigationHandler collects and applies to its NavController,
 * so it reaches the screen once, even when sent while the screen is not started.
 */
object EventBus {

    /** Navigates along the directions (an action id and its arguments). */
    @JvmStatic
    fun navigate(viewModel: BriefcaseViewModel, directions: NavDirections) {
        send(viewModel, WithDirections(directions))
    }

    /** Navigates to a destination id, with no arguments. */
    @JvmStatic
    fun navigate(viewModel: BriefcaseViewModel, destinationId: Int) {
        send(viewModel, WithResId(destinationId, null))
    }

    /** The same as navigate. */
    @JvmStatic
    fun post(viewModel: BriefcaseViewModel, directions: NavDirections) {
        navigate(viewModel, directions)
    }

    private fun send(viewModel: BriefcaseViewModel, command: Any) {
        viewModel.viewModelScope.launch {
            viewModel.loadingChannel.send(OneShotValue(command))
        }
    }
}
