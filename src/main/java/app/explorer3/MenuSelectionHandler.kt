/*
 * Runs a menu action against the currently open folder, `rootFile`, rather than a selection.
 * `handle` returns if `waitForConnection` reports true or no folder is open. Search and upload
 * launch jobs in `viewModelScope`, so `handle` returns without waiting for them. Slideshow,
 * playlist, take-photo and create-folder post events on `contextMenuLiveData`. Upload and
 * take-photo are refused while the delete service runs, and both record an analytics event through
 * `featureFlags` cast to `ViewAnalyticsTracker`.
 */
package app.explorer3

import androidx.lifecycle.viewModelScope
import app.analytics4.NamedEvent
import app.analytics4.ScreenEvent
import app.analytics4.ViewAnalyticsTracker
import app.explorer.intent.AddToPlaylist
import app.explorer.intent.CreateFolder
import app.explorer.intent.Dismiss
import app.explorer.intent.Slideshow
import app.files.ui.OneShotValue
import app.explorer3.UploadJob
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles a menu action that applies to the currently opened folder.
 */
internal class MenuSelectionHandler(
    private val viewModel: FileExplorerViewModel,
    private val menu: ExplorerMenu,
    private val files: ArrayList<*>?,
) {
    suspend fun handle() {
        if (viewModel.waitForConnection()) return
        // The folder is read once here and reused by the branches below.
        val mainFolder = viewModel.rootFile ?: return
        when (menu) {
            ExplorerMenu.SEARCH -> {
                val resources = viewModel.resourceProvider
                // Launching in `viewModelScope` lets the search outlive this call; it is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch {
                    FileActionJob(viewModel, resources, mainFolder).invoke()
                }
            }
            ExplorerMenu.SLIDESHOW -> {
                viewModel.contextMenuLiveData.value =
                    OneShotValue(
                        Slideshow(
                            mainFolder,
                            viewModel.sharerSubdomain,
                        )
                    )
            }
            ExplorerMenu.ADD_TO_PLAYLIST -> {
                viewModel.contextMenuLiveData.value =
                    OneShotValue(AddToPlaylist(mainFolder))
            }
            ExplorerMenu.UPLOAD -> {
                // This check runs before tracking, so a refused upload records no analytics event
                // and launches no job.
                if (app.briefcase.AppUtils.isDeleteServiceRunning(viewModel.applicationContext)) {
                    viewModel.showAccessDenied()
                    return
                }
                // The cast throws `ClassCastException` if `featureFlags` holds any other value
                // type.
                val tracker = viewModel.featureFlags.value as ViewAnalyticsTracker
                // The event carries the folder's root-type display name alongside its fixed label.
                tracker.trackEvent(ScreenEvent("UploadFileSelected", mainFolder.rootType.getDisplayName()))

                // The arguments bundle is built before the launch, so the job receives values
                // fixed at this moment.
                val bundle = uploadscreen.UploadManagerArgs(6, 2131427502, viewModel.rootFile, null).toBundle()
                viewModel.viewModelScope.launch {
                    UploadJob(viewModel, bundle).invoke()
                }
            }
            ExplorerMenu.TAKE_PHOTO -> {
                // Take-photo applies the same delete-service refusal as upload.
                if (app.briefcase.AppUtils.isDeleteServiceRunning(viewModel.applicationContext)) {
                    viewModel.showAccessDenied()
                    return
                }
                val tracker = viewModel.featureFlags.value as ViewAnalyticsTracker
                tracker.trackEvent(NamedEvent("UploadFromCameraSelected"))
                // Take-photo only records its event and posts `Dismiss`; it launches no job here.
                viewModel.contextMenuLiveData.value =
                    OneShotValue(Dismiss.INSTANCE)
            }
            ExplorerMenu.CREATE_FOLDER -> {
                // The name is computed on the Default dispatcher from the passed `files` list. The
                // result is cast to `String`, so any other return type throws before an event is
                // posted.
                val root = withContext(Dispatchers.Default) {
                    UniqueNameLambda(viewModel, null, files).invokeSuspend(Unit) as String
                }
                // `CreateFolder` receives the open folder and the computed name.
                viewModel.contextMenuLiveData.value =
                    OneShotValue(CreateFolder(mainFolder, root))
            }
            else -> return
        }
    }
}
