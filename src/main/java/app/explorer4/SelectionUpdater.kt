/*
 * Sends the given selection, which may be null, as one SelectionEvent on the viewer's selection
 * channel.
 */
package app.explorer4

import app.explorer.event.SelectionEvent
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity

class SelectionUpdater(
    private val viewModel: FileViewerViewModel,
    private val selected: ArrayList<FileEntity>?,
) {

    suspend fun update() {
        viewModel.selectionEvents.send(OneShotValue(SelectionEvent(selected)))
    }
}
