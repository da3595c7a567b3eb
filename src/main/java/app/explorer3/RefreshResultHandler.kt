/*
 * Handles one folder load result. It clears the data-refresh and cold-start flags, then updates
 * initialRunLiveData. On success it saves the header and reloads entries; on errors it emits
 * ShowError on errorFlow.
 */
package app.explorer3

import app.error.AuthErrorType
import app.error.ErrorHolder
import app.error.ErrorInfo
import app.error.Loading
import app.error.ParcelableError
import app.error.Success
import app.error.Timeout2
import app.explorer.intent.ShowError
import app.explorer.intent.StopRefresh
import app.files.ui.OneShotValue

suspend fun FileExplorerViewModel.handleRefreshResult(
    isInitialRun: Boolean,
    isLoadingForSearch: Boolean,
    result: ErrorHolder
) {
    if (savedState.get<Boolean>("key_data_refresh") == true) savedState["key_data_refresh"] = false
    savedState["key_cold_start"] = false
    // StopRefresh is sent for every result of an initial run, whatever its type.
    if (isInitialRun) {
        stopRefreshFlow.emit(OneShotValue(StopRefresh()))
    }
    when (result) {
        is Loading ->
            if (!isLoadingForSearch) initialRunLiveData.value = isLoadingForSearch || isInitialRun
        is Success -> {
            savedState["key_header_entity"] = headerEntity
            initialRunLiveData.value = false
            result.data?.let { reloadEntries(it) }
        }
        is ParcelableError -> {
            initialRunLiveData.value = false
            errorFlow.emit(OneShotValue(ShowError(result)))
        }
        is ErrorInfo -> {
            initialRunLiveData.value = false
            // Other ErrorInfo reasons only set initialRunLiveData to false and report nothing.
            if (result.reason == AuthErrorType.TIMEOUT) {
                errorFlow.emit(OneShotValue(ShowError(Timeout2())))
            }
        }
    }
}
