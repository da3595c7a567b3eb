/*
 * Only when ResourceViewModel.waitForConnection returns false does this start a SearchTrigger in
 * the view model scope, with the text as both query and hint; null text does nothing.
 */
package app.explorer3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchHintPresenter(private val viewModel: RootFileViewModel, private val text: CharSequence?) {
    suspend fun run() {
        val online = ResourceViewModel.waitForConnection(viewModel)
        if (!online) {
            text?.let {
                viewModel.viewModelScope.launch {
                    SearchTrigger(viewModel, it, it).run()
                }
            }
        }
    }
}
