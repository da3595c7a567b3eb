/*
 * Applies one load result to the search screen's view model. It first resets the in-app reload
 * flag and the cold-start flag in the saved state, and stops a pull-to-refresh when this is a
 * reload. It then sets the progress and loading flags, submits results, or sends an error event,
 * depending on the result type.
 */
package app.search3

import app.error.AuthErrorType
import app.error.ErrorInfo
import app.error.Loading
import app.error.RequestError
import app.error.Resource
import app.error.Success
import app.error.TimeoutError
import app.explorer.intent.ShowError
import app.explorer.intent.StopRefresh
import app.files.ui.OneShotValue
import app.search.SearchResult

class ExplorerRefreshAction(
    private val viewModel: SearchActivityScreenViewModel,
    private val isReload: Boolean,
    private val result: Resource<SearchResult?>,
    private val loadFiles: Boolean,
) {

    suspend fun run() {

        val kvs = viewModel.savedStateHolder

        // The flag is read and cleared only when it is true; a missing value counts as false.
        val isInAppReload = kvs.get<Boolean>("key_data_refresh") == true
        if (isInAppReload) kvs["key_data_refresh"] = false

        kvs["key_cold_start"] = false

        if (isReload) {
            viewModel.refreshEvents.send(OneShotValue(StopRefresh()))
        }

        when (result) {

            is Loading -> {

                // In this branch loadFiles is false, so the bar shows only when reloading or
                // already loading; for example, isReload false and isLoading null gives false.
                if (!loadFiles) {
                    viewModel.showProgressBar.value = loadFiles ||
                            isReload ||
                            viewModel.isLoading.value == true
                }
            }

            is Success -> {

                viewModel.showProgressBar.value = false

                result.data?.also {

                    // Stores the result's count, which FolderLoadAction later reads as the page
                    // count.
                    viewModel.screenDeleteButtonState.value = it.count

                    viewModel.submitResults(it.items)
                }

                // Hide loading indicator
                viewModel.isLoading.value = false
            }

            is RequestError -> {

                viewModel.isLoading.value = false
                viewModel.showProgressBar.value = false

                viewModel.errorEvents.send(OneShotValue(ShowError(result)))
            }

            is ErrorInfo -> {

                viewModel.isLoading.value = false
                viewModel.showProgressBar.value = false

                // Only a timeout reason produces an error event; any other error info just ends
                // loading without a message.
                if (result.type == AuthErrorType.TIMEOUT) {

                    val error = TimeoutError()

                    viewModel.errorEvents.send(OneShotValue(ShowError(error)))
                }
            }
        }
    }
}
