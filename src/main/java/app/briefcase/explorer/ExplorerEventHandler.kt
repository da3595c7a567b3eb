/*
 * Routes values from three flows by kind. Kind 0 handles delete-folder queries, kind 1 runs an
 * upload permission check on refresh events, and any other kind handles move-to-folder view
 * events. Both folder handlers compare the affected folder id with the view model's root file id.
 * On a match they launch the recycler data check and reset a replay cache.
 */
package app.briefcase.explorer

import androidx.lifecycle.viewModelScope
import app.events.UpdateTargetFolder
import app.events.ViewEvent
import app.folderdeletion.ExplorerQuery
import app.folderdeletion.ParentQuery
import app.explorer3.recyclerDataCheck
import app.screenevents.RefreshEvent
import app.screenevents.ScreenEvent
import com.calrizo.briefcase.service.DeleteFolderService
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Handles the values of one of the screen's flows; [kind] selects which one. */
class ExplorerEventHandler(
    val screen: BriefcaseExplorerScreen,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each value is cast to the type its kind expects; a value of another type throws
        // ClassCastException.
        when (kind) {
            0 -> onDeleteFolder(value as ExplorerQuery)
            1 -> {
                val event = value as ScreenEvent
                if (event is RefreshEvent) {
                    screen.createViewModel().viewModelScope.launch {
                        app.explorer4.UploadPermissionChecker(screen.createViewModel()).check()
                    }
                }
            }
            else -> onMoveToFolder(value as ViewEvent)
        }
    }

    suspend fun onMoveToFolder(event: ViewEvent) {
        if (event is UpdateTargetFolder) {
            val targetFolderId = event.targetFolderId
            val viewModel = screen.createViewModel()
            val rootFile = viewModel.rootFile
            if (rootFile != null && rootFile.id.contentEquals(targetFolderId)) {
                viewModel.viewModelScope.launch {
                    viewModel.recyclerDataCheck(null)
                }
            }
            // The root id is read again on Dispatchers.Default and compared with ==, separately
            // from the contentEquals check above; the replay cache is reset only when this second
            // comparison matches.
            val currentFileId = withContext(Dispatchers.Default) {
                screen.createViewModel().rootFile?.id
            }
            if (targetFolderId == currentFileId) {
                val uploadService = screen.uploadService
                if (uploadService != null) {
                    uploadService.mutableCommandFlow.resetReplayCache()
                }
            }
        }
    }

    private suspend fun onDeleteFolder(event: ExplorerQuery) {
        if (event is ParentQuery) {
            val targetFolderId = event.folderId
            val viewModel = screen.createViewModel()
            val currentFileId = withContext(Dispatchers.Default) {
                screen.createViewModel().rootFile?.id
            }
            if (targetFolderId == currentFileId) {
                val fileViewModel = screen.createViewModel()
                val rootFile = fileViewModel.rootFile
                if (rootFile != null && rootFile.id.contentEquals(targetFolderId)) {
                    fileViewModel.viewModelScope.launch {
                        fileViewModel.recyclerDataCheck(null)
                    }
                }
                val explorerState = screen.explorerState
                if (explorerState != null) {
                    // Resetting the replay cache of the service's event channel drops its buffered
                    // values, so later collectors do not receive them again.
                    val eventChannel = (explorerState as DeleteFolderService).eventChannel
                    eventChannel.resetReplayCache()
                }
            }
        }
    }
}
