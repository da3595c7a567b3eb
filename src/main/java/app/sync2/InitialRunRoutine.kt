package app.sync2

import app.error.ErrorHolder

suspend fun BackupProgressViewModel.initialRunRoutine(
    isInitialRun: Boolean,
    isNeedsRefresh: Boolean) {
    if (isInitialRun) {
        // The first run drops cached data before fetching.
        repository.clearCache()
    }
    // Cached files may only be used when this is neither the first run nor a refresh
    repository.fetchItems(resourceProvider.defaultDomain, !(isInitialRun || isNeedsRefresh))
        .collect { result ->
            refreshResultRoutine(isNeedsRefresh, result as ErrorHolder)
        }
    // This runs only after the flow completes, so a cancelled run stays marked as initial.
    savedState["key_initial_run"] = false
}
