/*
 * Turns one chosen ExplorerMenu entry for the viewer's current file into a one-shot event on the
 * view model's LiveData streams. Most entries only post an open, rename, stream or
 * permission-check event. The public-link and details entries first post their event and then
 * build a repository request on the IO dispatcher, so the UI is told before that work starts.
 */
package app.explorer4

import app.briefcase.delete.FileDetailsRequest
import app.briefcase.delete.FileExplorerRepositoryImpl
import app.briefcase.delete.FileMetadataRequest
import app.devicetypes.ItemKind
import app.explorer.event.CheckPermission
import app.explorer.event.OpenFileEvent
import app.explorer.event.Prepare
import app.explorer.event.Rename
import app.explorer.event.SharePublicLink
import app.explorer.event.Stream
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import app.permission.FileAction
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExplorerMenuDispatcher(
    private val viewModel: FileViewerViewModel,
    private val menu: ExplorerMenu,
) {

    /**
     * Goes on only when BriefcaseViewModel.waitForConnection returns false. It returns without any
     * event when no current file is set, and entries not listed in the when, such as DELETE, post
     * nothing.
     */
    suspend fun dispatch() {
        if (!BriefcaseViewModel.waitForConnection(viewModel)) {
            val file = viewModel.currentFile ?: return

            with(menu) {
                val briefcaseUseCase = viewModel.explorerFileUsecase
                when (this) {
                    ExplorerMenu.OPEN -> {
                        viewModel.fileEvents.value = OneShotValue(OpenFileEvent(file))
                    }

                    // Posts the same SHARE_FILE permission check as SHARE below.
                    ExplorerMenu.OPEN_WITH -> {
                        viewModel.permissionEvents.value = OneShotValue(
                            CheckPermission(
                                file,
                                FileAction.SHARE_FILE
                            )
                        )
                    }

                    ExplorerMenu.SHARE -> {
                        viewModel.permissionEvents.value = OneShotValue(
                            CheckPermission(
                                file,
                                FileAction.SHARE_FILE
                            )
                        )
                    }

                    ExplorerMenu.SHARE_PUBLIC_LINK -> {
                        viewModel.fileEvents.value = OneShotValue(SharePublicLink(file))

                        // The cast needs the use case to be a FileExplorerRepositoryImpl. Any
                        // other implementation throws ClassCastException here, after the
                        // SharePublicLink event has already been posted.
                        withContext(Dispatchers.IO) {
                            FileDetailsRequest(
                                briefcaseUseCase = briefcaseUseCase as FileExplorerRepositoryImpl,
                                file = file
                            )
                        }
                    }

                    // Export checks FILE_DOWNLOAD permission and print checks VIEW_FILE, rather
                    // than a sharing permission.
                    ExplorerMenu.EXPORT -> {
                        viewModel.permissionEvents.value = OneShotValue(
                            CheckPermission(
                                file,
                                FileAction.FILE_DOWNLOAD
                            )
                        )
                    }

                    ExplorerMenu.PRINT -> {
                        viewModel.permissionEvents.value = OneShotValue(
                            CheckPermission(
                                file,
                                FileAction.VIEW_FILE
                            )
                        )
                    }

                    // The ItemKind comes from the ordinal of the file's rootType, so reordering
                    // the RootType constants changes which kind is streamed.
                    ExplorerMenu.STREAM -> {
                        viewModel.fileEvents.value =
                            OneShotValue(
                                Stream(
                                    file,
                                    ItemKind.fromCode(file.rootType.ordinal)
                                )
                            )
                    }

                    ExplorerMenu.RENAME -> {
                        viewModel.fileEvents.value = OneShotValue(Rename(file))
                    }

                    // Prepare is posted first. Then a FileMetadataRequest for this single file,
                    // tagged RootType.FILE_DETAILS, is built on the IO dispatcher.
                    ExplorerMenu.DETAILS -> {
                        viewModel.prepareEvents.value = OneShotValue(Prepare(file))

                        withContext(Dispatchers.IO) {
                            FileMetadataRequest(
                                files = arrayOf(file),
                                rootType = RootType.FILE_DETAILS,
                                briefcaseUseCase = briefcaseUseCase as FileExplorerRepositoryImpl
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
