/*
 * Applies one menu action to the current multi-selection of files. `handle` returns at once if
 * `waitForConnection` reports true, then copies the selection into an array shared by every
 * branch. `DOWNLOAD`, `SHARE` and `SHARE_WITH_APP` forward to `dispatchMenuAction`, and
 * `ADD_TO_PLAYLIST` posts a `MultiAddToPlaylist` event; each of these returns immediately. Only
 * `DELETE` falls through past the `when`, building a `FileMetadataRequest` on the IO dispatcher
 * before posting `Prepare`.
 */
package app.explorer3

import app.explorer.intent.MultiAddToPlaylist
import app.explorer.intent.Prepare
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import app.briefcase.delete.FileMetadataRequest
import app.briefcase.delete.FileExplorerRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles a menu action applied to the current multi-selection.
 */
internal class MenuActionHandler(
    private val viewModel: FileExplorerViewModel,
    private val selection: List<FileEntity>,
    private val menu: ExplorerMenu,
) {
    suspend fun handle() {
        if (viewModel.waitForConnection()) return
        // An empty selection gives an empty array, which is passed along unchanged.
        val files = selection.toTypedArray()
        when (menu) {
            ExplorerMenu.DOWNLOAD -> {
                viewModel.dispatchMenuAction(menu, files)
                return
            }
            ExplorerMenu.SHARE -> {
                viewModel.dispatchMenuAction(menu, files)
                return
            }
            ExplorerMenu.SHARE_WITH_APP -> {
                viewModel.dispatchMenuAction(menu, files)
                return
            }
            ExplorerMenu.ADD_TO_PLAYLIST -> {
                viewModel.contextMenuLiveData.value =
                    OneShotValue(MultiAddToPlaylist(files))
                return
            }
            // There is no `return` in this branch, so after the IO block control continues to the
            // `Prepare` post below.
            ExplorerMenu.DELETE -> {
                // This cast throws if `fileUseCase` is not a `FileExplorerRepositoryImpl`.
                val repo = viewModel.fileUseCase as FileExplorerRepositoryImpl
                withContext(Dispatchers.IO) {
                    FileMetadataRequest(files, scopeProvider = null, repository = repo)
                }
            }
            else -> return
        }
        // Only `DELETE` reaches this line; every other branch has already returned.
        viewModel.prepareLiveData.value = OneShotValue(
            Prepare(files),
        )
    }
}
