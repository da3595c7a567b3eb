package app.sync2

suspend fun BackupProgressViewModel.initialRunRoutine(
    isInitialRun: Boolean,
    isNeedsRefresh: Boolean) {
    if (isInitialRun) {
        // The first run drops cached data before fetching.
        repository.clearCache()
    }
    // Cached files may only be used when this is neither the first run nor a refresh
    repository.getFiles(resourceProvider.accountId(), !(isInitialRun || isNeedsRefresh))
        .collect { result ->
            refreshResultRoutine(isNeedsRefresh, result)
        }
    // This runs only after the flow completes, so a cancelled run stays marked as initial.
    savedState.put(false, "key_initial_run")
}
