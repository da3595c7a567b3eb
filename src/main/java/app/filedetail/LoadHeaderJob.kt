/*
 * Sends a RefreshTrigger on the refresh channel, then a LoadEmptyState on the message channel,
 * built from the empty-results illustration, title and description strings and the filler
 * dimensions truncated to Int. showItems runs it on the main dispatcher before ItemsLoaded, and
 * loadBackupSets runs it when no backup sets come back.
 */
package app.filedetail

import com.calrizo.R

import app.files.ui.OneShotValue
import app.explorer.intent.LoadEmptyState
import kotlinx.coroutines.CoroutineScope

class LoadHeaderJob(private val viewModel: FileDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshChannel.send(OneShotValue(RefreshTrigger))
        val resources = viewModel.getResourceProvider()
        viewModel.messageChannel.send(
            OneShotValue(
                LoadEmptyState(
                    R.drawable.illustration_empty_enums_pieces,
                    resources.getDimension(R.dimen.filler_view_width).toInt(),
                    resources.getDimension(R.dimen.filler_view_height).toInt(),
                    resources.getStringResource(R.string.results_empty_title),
                    resources.getStringResource(R.string.results_empty_description)
                )
            )
        )
    }
}
