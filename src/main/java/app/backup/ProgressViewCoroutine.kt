/*
 * Drives the in-progress backup view. On the first call after loading is cleared, it sends three
 * reset events, builds a fresh progressViewState and sets loading. Every call then fills the
 * remaining, uploaded and skipped counts from the state and emits that shared view state.
 */
package app.backup

import com.calrizo.R
import app.ui.events.BackupProgressViewState
import app.ui.events.Collapsed
import app.ui.events.Dismissed
import app.ui.events.ErrorState
import app.backup2.BackupState

suspend fun progressViewCoroutine(viewModel: BackupViewModel, state: BackupState?) {
    if (!viewModel.loading) {
        viewModel.uiFlow.send(ErrorState.INSTANCE)
        viewModel.uiFlow.send(Dismissed.INSTANCE)
        viewModel.uiFlow.send(Collapsed.INSTANCE)
        viewModel.progressViewState = BackupProgressViewState(
            viewModel.resourceProvider.getStringResource(R.string.add_selected_files),
            "",
            viewModel.title,
            viewModel.title,
            0,
        )
        BackupViewModel.updateUiState(viewModel, true, 0)
        viewModel.loading = true
    }
    // A state whose totalFileCount is 0 skips both the remaining-files text and the progress
    // update.
    if (state != null && state.totalFileCount > 0) {
        viewModel.progressViewState.filesRemainingText = viewModel.resourceProvider.getQuantityStringResource(
            R.plurals.filesToBeRemaining,
            state.remainingFiles,
            state.remainingFiles,
        )
        BackupViewModel.updateUiState(viewModel, false, state.calculatedUploadProgress)
    }
    val pending = viewModel.progressViewState
    // A null state leaves both counts as they were.
    if (state != null) {
        pending.filesUploaded = state.uploadedFileCount.toString()
        pending.filesSkipped = state.skippedFileCount.toString()
    }

    // The same progressViewState object is emitted each time, with its fields changed in place.
    viewModel.eventChannel.emit(viewModel.progressViewState)
}
