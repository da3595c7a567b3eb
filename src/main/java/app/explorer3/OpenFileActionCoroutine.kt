/*
 * Wraps the chosen operation and the file in a NotifyItemChanged and sends it on stateChannel as a
 * OneShotValue; a null action is passed through as is.
 */
package app.explorer3

import app.briefcase.FileOperation
import app.explorer.intent.NotifyItemChanged
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity

internal suspend fun FileExplorerViewModel.openFileAction(action: FileOperation?, fileEntity: FileEntity) {
    stateChannel.send(OneShotValue(NotifyItemChanged(action, fileEntity)))
}
