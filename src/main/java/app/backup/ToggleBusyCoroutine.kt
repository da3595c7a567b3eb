package app.backup

import app.ui.events.Empty
import app.ui.events.Expanded
import app.ui.events.Hidden

suspend fun toggleBusyCoroutine(viewModel: BackupViewModel) {
    viewModel.uiFlow.send(Expanded)
    viewModel.uiFlow.send(Hidden)
    viewModel.uiFlow.send(Empty)
    // Clearing loading makes the next progressViewCoroutine call reset the progress view.
    viewModel.loading = false
}
