/*
 * Wraps the ItemEvent in an ItemEventAction and posts it to onRefresh, but only when
 * checkOffline() returns false.
 */
package app.filedetail

import app.files.ui.OneShotValue
import kotlinx.coroutines.CoroutineScope

class EmitEventJob(
    private val viewModel: FileDetailViewModel,
    private val item: ItemEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (!checkOffline())
                onRefresh.value = OneShotValue(ItemEventAction(item))
        }
    }
}
