package app.explorer3

import account2.AccountSession
import app.briefcase.delete.FileExplorerUsecase
import app.error.ErrorHolder
import app.error.ParcelableError
import app.error.Success
import app.explorer.intent.CheckPermission
import app.explorer.intent.HideLoading
import app.explorer.intent.ListData
import app.explorer.intent.NotifyItemDeleted
import app.explorer.intent.RestoreListPosition
import app.explorer.intent.ShowError
import app.explorer.intent.ShowLoading
import app.files.ui.OneShotValue
import app.permission.FileAction
import app.search.SearchPage
import app.sync.download.FileDownloadRepositoryImpl
import app.filetransfer.FileTransferRepository
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.utils.FileType
import listitems.ListItem
import org.koin.java.KoinJavaComponent

/*
 * The work that FileExplorerViewModel starts from its ExplorerView calls: loading the shown
 * folder's files through the explorer's use case and sending what the screen is to show on the
 * view model's channels and live data.
 */

/** Shows that [file]'s files are loading: its name as the title and the loading state. */
internal suspend fun FileExplorerViewModel.showLoadingTask(file: FileEntity) {
    titleLiveData.postValue(OneShotValue(file.name))
    navigationFlow.send(OneShotValue(ShowLoading.INSTANCE))
}

/** The multi-select's action mode ended: the list drops its selection (ExplorerCommand.ClearSelection). */
internal suspend fun FileExplorerViewModel.hideLoadingTask() {
    restoreChannel.send(OneShotValue(app.explorer.intent.ExplorerCommand.ClearSelection))
}

/** A pull to refresh: the files are checked again with a refresh from the server. */
internal suspend fun FileExplorerViewModel.refreshTask() {
    RefreshTask(this).run()
}

/**
 * Loads [entity]'s files, led by the header: the cached ones first and, on a first run or a
 * refresh, the server's. Each page reaches the list; an error is shown; the first run ends
 * once the flow is done.
 */
internal suspend fun FileExplorerViewModel.fileListLoadTask(entity: FileEntity, initialRun: Boolean, isRefresh: Boolean) {
    val session = KoinJavaComponent.get<AccountSession>(AccountSession::class.java)
    val token = session.refreshSessionToken() ?: return
    // The sort sheet's options are stored before the first list (loadFileList does so on a cold
    // start only; the files tab opens warm, so the options are synced here on every load: only
    // the first call writes).
    (fileUseCase as FileExplorerUsecase).syncSortOptions()
    (fileUseCase as FileExplorerUsecase)
        .observeFolderContents(token, entity, 1, 1000, initialRun || isRefresh, headerEntity)
        .collect { result -> showFolderContents(result) }
    savedState["key_initial_run"] = false
    initialRunLiveData.postValue(false)
}

@Suppress("UNCHECKED_CAST")
private suspend fun FileExplorerViewModel.showFolderContents(result: ErrorHolder) {
    when (result) {
        is Success -> {
            val items = when (val data = result.data) {
                is SearchPage -> data.items
                is List<*> -> data as List<ListItem>
                else -> return
            }
            listChannel.send(OneShotValue(ListData(items)))
            if (items.isEmpty()) emitEvent()
        }
        is ParcelableError -> messageChannel.send(OneShotValue(ShowError(result)))
        else -> Unit
    }
}

/**
 * The multi-select's action mode started: its delete entry follows whether the shown folder's
 * files may be changed (showMultiSelectDeleteMenu).
 */
internal suspend fun FileExplorerViewModel.showEmptyStateTask(file: FileEntity) {
    showMultiSelectDeleteMenu(file)
}

/** Tells the list that [deletedFiles] are gone. */
internal suspend fun FileExplorerViewModel.updateFilesTask(deletedFiles: List<FileEntity>) {
    stateChannel.send(OneShotValue(NotifyItemDeleted(deletedFiles)))
}

/**
 * After [count] rows were deleted, the saved list position moves up by as many (saved position
 * 10 with 3 deleted restores 7); no saved position, nothing is restored.
 */
internal suspend fun FileExplorerViewModel.deletedCountTask(count: Int) {
    val position = savedState.get<Int>("key_list_position") ?: 0
    if (position > 0) {
        restoreChannel.send(OneShotValue(RestoreListPosition(position - count)))
    }
}

/** Whether the stored sort option changed since the header was saved (the header then takes it). */
internal suspend fun FileExplorerViewModel.sortOptionChangedTask(): Boolean = updateSortOption()

/**
 * Asks for the permission [action] needs on [files]. A download of folders first asks the user
 * to confirm, unless they opted out of that dialog.
 */
internal fun FileExplorerViewModel.fileActionTask(files: Array<FileEntity>, action: FileAction) {
    val hasFolder = files.any { it.type === FileType.FOLDER }
    val repository = storageService.value as? FileDownloadRepositoryImpl
    val preferences = (repository?.source as? FileTransferRepository)?.dataStore?.prefs
    val optedOut = preferences?.getBoolean("folder_download_dialog_opted_out", false) ?: false
    dialogLiveData.postValue(OneShotValue(CheckPermission(files, action, hasFolder && !optedOut)))
}
