package app.explorer3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren

/**
 * Cancels the work the model is running (its coroutines), as when the user leaves the loading
 * screen with back.
 */
fun ProgressViewModel.cancelEverything() {
    viewModelScope.coroutineContext.cancelChildren()
}
