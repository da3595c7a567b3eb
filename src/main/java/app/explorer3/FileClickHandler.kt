package app.explorer3

import app.explorer.intent.OpenFile
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.CoroutineScope
import app.explorer3.getMessageId
import kotlin.coroutines.Continuation

/**
 * Handles a click in the file list: folders are opened in place, files are opened
 * from the current folder.
 */
internal class FileClickHandler(
    private val viewModel: FileExplorerViewModel,
    private val entity: FileEntity?,
) : suspend (CoroutineScope) -> Unit {

    /** As the coroutine block that the click handler launches; [continuation] is unused. */
    constructor(viewModel: FileExplorerViewModel, entity: FileEntity?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, entity)

    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        val item = entity ?: return
        val messageId = viewModel.resourceProvider.getMessageId(item)
        // The message id is resolved for this item first; when notifyIfOffline reports true, the
        // click ends.
        if (viewModel.notifyIfOffline(messageId)) return
        // The item takes the view model's fromBackupOrShared flag before it is opened.
        item.fromMobileBackup = viewModel.fromBackupOrShared
        if (item.isDirectory) {
            val lastPosition = viewModel.savedState.get<Int>("key_list_position")
            // Keeps any stored position and writes 0 only when none exists, so the key is always
            // set before binding.
            viewModel.savedState["key_list_position"] = lastPosition ?: 0
            viewModel.bindRootFile(item)
        } else {
            val folder = viewModel.rootFile
            if (folder != null) {
                // Files open only while a folder is bound; otherwise the click is ignored.
                viewModel.navigationFlow.send(OneShotValue(OpenFile(folder, item)))
            }
        }
    }
}
