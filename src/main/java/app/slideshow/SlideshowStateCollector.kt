/*
 * Routes each photo list state to the owner, cast to SlideshowScreenViewModel. A Success is shown
 * on the main dispatcher, and an error becomes a one-shot ShowError. Each handled state then emits
 * HideEmptyState on viewEvents.
 */
package app.slideshow

import app.error.AuthErrorType
import app.error.ErrorHolder
import app.error.ParcelableError
import app.error.RequestError
import app.error.Success
import app.error.Timeout2
import app.explorer.event.HideEmptyState
import app.explorer.intent.ShowError
import app.files.ui.OneShotValue
import app.slideshow.SlideshowScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the photo list states for a SlideshowScreenViewModel (owner). Formerly case 6 of
 * StateDispatcher.
 */
class SlideshowStateCollector<T : Any>(
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        handleAction(it as ErrorHolder)
    }

    suspend fun handleAction(state: ErrorHolder) {
        val viewModel = owner as SlideshowScreenViewModel
        when (state) {
            is Success -> {
                withContext(Dispatchers.Main) {
                    viewModel.showItems(state)
                }
            }
            is ParcelableError -> viewModel.uiEvents.send(OneShotValue(ShowError(state)))
            is RequestError -> if (state.errorInfo?.reason == AuthErrorType.TIMEOUT) {
                // A request error is reported only when its reason is TIMEOUT, and then as a
                // Timeout2. Any other reason, or a null errorInfo, sends no message.
                viewModel.uiEvents.send(OneShotValue(ShowError(Timeout2())))
            }
            else -> {}
        }
        viewModel.viewEvents.emit(HideEmptyState)
    }
}
