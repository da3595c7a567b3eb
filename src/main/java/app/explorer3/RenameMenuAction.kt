/*
 * Starts a rename by sending a NotifyItemChanged intent for the file on stateChannel.
 */
package app.explorer3

import app.briefcase.FileOperation
import app.explorer.intent.NotifyItemChanged
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity

suspend fun FileExplorerViewModel.startRenameMenuAction(file: FileEntity) {
    stateChannel.send(OneShotValue(NotifyItemChanged(FileOperation.RENAME, file)))
}
