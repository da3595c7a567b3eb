/*
 * Turns a context-menu code for one saved item into either a UI event or a view-model call.
 * `handle` ends early in three cases: `waitForConnection` reports true, `menuId` is null, or no
 * `FileEntity` is saved under the selected-item key. Otherwise it maps the code with
 * `ExplorerMenu.fromCode`. Most cases post a `OneShotValue` to one of the view model's live-data
 * fields, or forward the item to `dispatchMenuAction` as a one-element array. The share-link and
 * delete cases also build a request object on `Dispatchers.IO`, using `fileUseCase` cast to
 * `FileExplorerRepositoryImpl`.
 */
package app.explorer3

import com.calrizo.R

import app.explorer.intent.AddToPlaylist
import app.explorer.intent.Stream
import app.explorer.intent.Prepare
import app.explorer.intent.ShowConfirmationDialog
import app.explorer.intent.ShowMessage
import app.explorer.intent.SharePublicLink
import app.explorer.intent.PrepareRename
import app.files.ui.OneShotValue
import app.briefcase.delete.FileDetailsRequest
import app.briefcase.delete.FileMetadataRequest
import app.briefcase.delete.FileExplorerRepositoryImpl
import app.devicetypes.ItemKind
import app.briefcase.AppUtils
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles a context-menu action for the single item stored under the selected-item key.
 */
internal class ContextMenuHandler(
    private val viewModel: FileExplorerViewModel,
    private val menuId: Int?,
) {
    suspend fun handle() {
        // The connection check comes before every other check, so a missing menu code or item is
        // never looked at while this returns true.
        if (viewModel.waitForConnection()) return
        val id = menuId ?: return
        // The item is read from saved state, not from the constructor, so the key must be written
        // before `handle` runs; a missing entry ends the action silently.
        val file = viewModel.savedState.get<FileEntity>("key_file_selected_context_menu") ?: return

        // Any entry not listed below reaches `else` and returns without effect.
        when (val menu = ExplorerMenu.fromCode(id)) {
            ExplorerMenu.ADD_TO_PLAYLIST -> {
                viewModel.contextMenuLiveData.value = OneShotValue(AddToPlaylist(file))
            }

            ExplorerMenu.SHARE_PUBLIC_LINK -> {
                viewModel.contextMenuLiveData.value = OneShotValue(SharePublicLink(file))
                // This cast throws `ClassCastException` if `fileUseCase` holds any other
                // implementation.
                val repo = viewModel.fileUseCase as FileExplorerRepositoryImpl
                // The `SharePublicLink` event is posted before this switch to the IO dispatcher,
                // so the UI gets it before the request is built.
                withContext(Dispatchers.IO) {
                    FileDetailsRequest(
                        repository = repo,
                        current = file,
                    )
                }
            }

            // `OPEN` and `DOWNLOAD` wrap the single item in a one-element array, the same shape
            // `MenuActionHandler` passes for multi-selections.
            ExplorerMenu.OPEN -> viewModel.dispatchMenuAction(ExplorerMenu.OPEN, arrayOf(file))
            ExplorerMenu.DOWNLOAD -> viewModel.dispatchMenuAction(ExplorerMenu.DOWNLOAD, arrayOf(file))
            ExplorerMenu.STREAM -> {
                // The kind comes from `rootType`'s ordinal, so this depends on the order of
                // constants in `rootType`'s enum matching what `ItemKind.fromCode` expects.
                val type = ItemKind.fromCode(file.rootType.ordinal)
                viewModel.contextMenuLiveData.value = OneShotValue(Stream(file, type))
            }
            // Both share variants pass the resolved `menu` value itself rather than a fixed
            // constant.
            ExplorerMenu.SHARE,
                ExplorerMenu.SHARE_WITH_APP,
                -> viewModel.dispatchMenuAction(menu, arrayOf(file))

            ExplorerMenu.RENAME -> viewModel.renameLiveData.value = OneShotValue(PrepareRename(file))

            // There are three outcomes. A plain file goes straight to `prepareLiveData`. A folder
            // gets an error message while the delete service is running. Otherwise a folder gets a
            // confirmation dialog.
            ExplorerMenu.DELETE -> {
                if (file.isFile) {
                    viewModel.prepareLiveData.value = OneShotValue(Prepare(arrayOf(file)))
                } else if (AppUtils.isDeleteServiceRunning(viewModel.applicationContext)) {
                    viewModel.messageChannel.send(OneShotValue(ShowMessage(R.string.err_occurred, R.string.check_screen_cast_state)))
                } else {
                    // The dialog body is this formatted message with the folder name, then a blank
                    // line, then the description text.
                    val content = viewModel.resourceProvider.getFormattedStringResource(
                        R.string.msg_delete_folder,
                        file.name)
                    val title = viewModel.resourceProvider.getStringResource(R.string.title_delete_folder)
                    val description = viewModel.resourceProvider.getStringResource(R.string.msg_delete_folder_desc)
                    val confirm = viewModel.resourceProvider.getStringResource(R.string.ok)
                    // The tag `"delete_confirmation_dialog"` lets whoever handles the dialog's
                    // result identify it.
                    viewModel.contextMenuLiveData.value =
                        OneShotValue(
                            ShowConfirmationDialog(
                                title,
                                content + "\n\n" + description,
                                confirm,
                                viewModel.resourceProvider.getStringResource(R.string.text__action_cancel),
                                "delete_confirmation_dialog",
                            ),
                        )
                }
                // Runs for files and folders alike, after the UI event above.
                val repo = viewModel.fileUseCase as FileExplorerRepositoryImpl
                // This request is built on every delete path, including the one that only sent the
                // error message.
                withContext(Dispatchers.IO) {
                    FileMetadataRequest(arrayOf(file), scopeProvider = null, repository = repo)
                }
            }

            else -> return
        }
    }
}
