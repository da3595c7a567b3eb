/*
 * Stores the refresh flag in savedState and reads the initial-run flag, treating a missing value
 * as false. An offline first run only calls loadAccount(true) and clears loading. Otherwise
 * fetching continues on the IO dispatcher.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackupProgressViewModel.dataRefreshRoutine(
    isLoadingOrRefreshing: Boolean
) {
    savedState["key_data_refresh"] = isLoadingOrRefreshing
    val isInitialRun = savedState.get("key_initial_run") as Boolean? ?: false
    if (isInitialRun && !isOnline) {
        loadAccount(true)
        isLoading.postValue(false)
        return
    } else {
        loadAccount(false)
    }
    if (isInitialRun || isLoadingOrRefreshing) {
        isLoading.postValue(true)
    }
    withContext(Dispatchers.IO) {
        initialRunRoutine(isInitialRun, isLoadingOrRefreshing)
    }
}
