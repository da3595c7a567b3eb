/*
 * Observes a folder's contents from index 1 with a page size of 1,000 and hands each emitted
 * result to handleRefreshResult in its own coroutine.
 */
package app.explorer3

import androidx.lifecycle.viewModelScope
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.launch

private suspend fun FileExplorerViewModel.loadFileList(
    entity: FileEntity,
    isInitialRun: Boolean,
    isLoadingForSearch: Boolean
) {
    // Sort options are synced only on a cold start, and handleRefreshResult clears that flag.
    if (savedState.get<Boolean>("key_cold_start") == true) {
        fileUseCase.syncSortOptions()
    }
    fileUseCase.observeFolderContents(
        resourceId = resourceProvider.accountId,
        file = entity,
        startIndex = 1,
        pageSize = 1_000,
        refreshSdsTokens = isInitialRun || isLoadingForSearch,
        headerEntity = headerEntity
    ).collect { result ->
        viewModelScope.launch { handleRefreshResult(isInitialRun, isLoadingForSearch, result) }
    }
    // This line runs only after the observed flow completes, because collect suspends until then.
    savedState["key_initial_run"] = false
}
