package app.briefcase.offline

import account2.AccountSession
import app.briefcase.delete.FileExplorerUsecase
import app.error.ParcelableError
import app.error.Success
import app.explorer.intent.AddCompleteListener
import app.explorer.intent.LoadEmptyState
import app.explorer.intent.ShowError
import app.files.ui.OneShotValue
import app.search.SearchPage
import app.search.events.LoadingEvent
import app.search3.SearchViewModel
import com.calrizo.R
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The search screen's load ([SearchViewModel.checkPermission]'s block): one page
 * ([SearchViewModel.refreshCount]) of the files and folders under [root] whose names hold the
 * view model's query, from the server. The first page learns how many pages there are
 * ([SearchViewModel.columnCount]) and gets a new list, attached as onRefresh has it (with the
 * empty-search state when nothing matches); a page loaded while paging ([SearchViewModel.initialRunState]) is added to the list.
 * The first run ends once the flow is done.
 */
suspend fun checkPermissionBlock(viewModel: SearchViewModel, root: FileEntity?, initialRun: Boolean, dataRefresh: Boolean) {
    val folder = root ?: return
    val token = KoinJavaComponent.get<AccountSession>(AccountSession::class.java).refreshSessionToken() ?: return
    val paging = viewModel.initialRunState.value == true
    (viewModel.fileUseCase as FileExplorerUsecase)
        .getFileExplorerContent(token, folder, viewModel.query, viewModel.headerEntity, viewModel.refreshCount,
            viewModel.columnCount.value ?: 1, true)
        .collect { result ->
            when (result) {
                is Success -> (result.data as? SearchPage)?.let { page ->
                    withContext(Dispatchers.Main) {
                        viewModel.columnCount.value = page.count
                        if (!paging) {
                            // A new list, which the screen then attaches as onRefresh has it do.
                            viewModel.loadingEvents.value = OneShotValue(LoadingEvent)
                            viewModel.listenerLiveData.value = OneShotValue(AddCompleteListener())
                        }
                    }
                    if (!paging && page.items.isEmpty()) showNoResults(viewModel)
                    viewModel.submitResults(page.items)
                }
                is ParcelableError -> viewModel.messageChannel.send(OneShotValue(ShowError(result)))
                else -> Unit
            }
        }
    viewModel.savedState["key_initial_run"] = false
    withContext(Dispatchers.Main) {
        viewModel.initialRunState.value = false
        viewModel.initialRunLiveData.value = false
    }
}

/** Nothing matches the query: the list's empty state says so, as the explorers show theirs (LoadEmptyState). */
private suspend fun showNoResults(viewModel: SearchViewModel) {
    val resources = viewModel.provider
    viewModel.sharedEvents.send(OneShotValue(LoadEmptyState(
        R.drawable.illustration_empty_enums_pieces,
        resources.getDimension(R.dimen.filler_view_width).toInt(),
        resources.getDimension(R.dimen.filler_view_height).toInt(),
        resources.getStringResource(R.string.results_empty_title),
        resources.getStringResource(R.string.results_empty_description))))
}
