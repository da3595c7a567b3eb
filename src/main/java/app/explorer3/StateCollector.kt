package app.explorer3

import app.explorer.intent.NotifyItemDeleted
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity

/**
 * Emits a one-shot [NotifyItemDeleted] for [items] on the view model's state flow.
 */
internal class StateCollector(
    private val viewModel: FileExplorerViewModel,
    private val items: List<FileEntity>,
) {
    suspend fun collect() {
        // Wrapped in OneShotValue so observers treat the deletion notice as a single event.
        viewModel.stateChannel.send(OneShotValue(NotifyItemDeleted(items)))
    }
}
