/*
 * Handles one result from the repository flow. It first clears any pending refresh flag and tells
 * the pager the refresh is done when one was requested. It then updates the loading state and
 * sends list or error events depending on the result type. A result of any other type only gets
 * those first two steps.
 */
package app.sync2

import app.error.AuthErrorType
import app.error.ErrorHolder
import app.error.Loading
import app.error.ParcelableError
import app.error.RequestError
import app.error.Success
import app.error.Timeout2
import app.explorer.intent.ShowError
import app.files.ui.OneShotValue
import app.sync2.event.RefreshCompleted
import app.sync2.event.ShowItems
import com.calrizo.briefcase.domain.entity.FileEntity

suspend fun BackupProgressViewModel.refreshResultRoutine(
    pagerActive: Boolean,
    result: ErrorHolder
) {
    // Any result ends a pending data refresh
    if (savedState.get<Boolean>("key_data_refresh") == true) {
        savedState["key_data_refresh"] = false
    }
    // pagerActive receives the refresh flag that initialRunRoutine was called with.
    if (pagerActive) {
        refreshEvents.send(OneShotValue(RefreshCompleted()))
    }
    when (result) {
        is Success -> {
            isLoading.postValue(false)
            // A null or empty list triggers loadFiles, yet ShowItems is still sent, with an empty
            // list in that case.
            if ((result.data as Collection<*>?).isNullOrEmpty()) {
                loadFiles()
            }
            uiEvents.send(
                OneShotValue(
                    ShowItems((result.data as List<FileEntity>?) ?: emptyList())
                )
            )
        }
        is Loading -> {
            isLoading.postValue(true)
            return
        }
        is RequestError -> {
            isLoading.postValue(false)
            // Other request error reasons only stop the loading indicator.
            if (result.errorInfo?.reason == AuthErrorType.TIMEOUT) {
                val error = Timeout2()
                errorEvents.send(OneShotValue(ShowError(error)))
            }
            return
        }
        is ParcelableError -> {
            isLoading.postValue(false)
            errorEvents.send(OneShotValue(ShowError(result)))
        }
    }

}
