/*
 * Sends three UI events in a fixed order, then clears loading, so the next progress update
 * rebuilds its view state.
 */
package app.backup

import app.ui.events.Empty
import app.ui.events.Expanded
import app.ui.events.Hidden

suspend fun toggleBusyCoroutine(viewModel: BackupViewModel) {
    viewModel.uiFlow.send(Expanded.INSTANCE)
    viewModel.uiFlow.send(Hidden.INSTANCE)
    viewModel.uiFlow.send(Empty.INSTANCE)
    viewModel.loading = false
}
