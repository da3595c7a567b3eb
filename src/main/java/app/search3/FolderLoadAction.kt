/*
 * Loads one page of a folder's files for the search screen. On a cold start it first saves the
 * folder's filter tag, and it shows a message if a load is already running. It then passes the
 * query, header and paging state to the repository and collects the emitted results through a
 * FolderResultCollector. The initial-run flag is cleared once collecting ends.
 */
package app.search3

import app.files.ui.OneShotValue
import app.message.ShowMessage
import com.calrizo.briefcase.domain.entity.FileEntity

class FolderLoadAction(
    private val viewModel: SearchActivityScreenViewModel,
    private val parentFolder: FileEntity?,
    private val isTwoPane: Boolean,
    private val isTriggeredFromConfigChange: Boolean,
) {

    suspend fun run() {

        val savedState = viewModel.savedStateHolder

        if (savedState.get<Boolean>("key_cold_start") == true && parentFolder != null) {
            viewModel.fileExplorerRepository.saveFilterTag(parentFolder.filterTag.tag)
        }

        if (viewModel.isLoading.value == true) {
            val resources = viewModel.resources
            viewModel.messageEvents.send(
                OneShotValue(
                    ShowMessage(
                        resources.getStringResource(2132082989),
                        resources.getIntegerResource(2131492881),
                    ),
                ),
            )
        }

        val language = viewModel.resources.getLanguage()

        // With no folder nothing is loaded, but the initial-run flag is still cleared.
        if (parentFolder == null) {
            savedState["key_initial_run"] = false
            return
        }

        val searchText = viewModel.searchQuery.trim().toString()
        val header = viewModel.headerEntity
        val isRefreshing = isTwoPane || viewModel.isLoading.value == true
        // The page count falls back to 1 when no count is stored.
        val pageCount = viewModel.screenDeleteButtonState.value ?: 1
        val currentPage = viewModel.currentPage
        // Unlike the fallback above, this comparison throws if no count is stored; on page 1 of 3,
        // loading is switched on before fetching.
        if (currentPage < viewModel.screenDeleteButtonState.value!!) {
            viewModel.isLoading.value = true
        }

        val files = viewModel.fileExplorerRepository.loadFolder(
            language,
            parentFolder,
            searchText,
            header,
            currentPage,
            pageCount,
            isRefreshing,
        )
        // Collecting suspends until the flow completes, so the flag below is cleared only
        // afterwards.
        files.collect(FolderResultCollector(viewModel, isTriggeredFromConfigChange, isTwoPane))

        savedState["key_initial_run"] = false
    }
}
