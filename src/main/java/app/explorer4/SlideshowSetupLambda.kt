/*
 * Resets the slideshow screen; then, if a root file is stored, it expands the screen, titles it
 * with the file's display name and opens the file.
 */
package app.explorer4

import app.explorer.event.AddScreenTitle
import app.explorer.event.ClearPhotos
import app.explorer.event.Expand
import app.explorer.event.ShowEmptyState
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SlideshowSetupLambda(val viewModel: FileActionsViewModel) {
	suspend operator fun invoke() {
		// Clearing happens before the saved state lookup, so the empty state shows even when no
		// root is stored.
		withContext(Dispatchers.Main) {
			viewModel.actionFlow.emit(ClearPhotos.INSTANCE)
			viewModel.actionFlow.emit(ShowEmptyState.INSTANCE)
		}

		val file = viewModel.savedStateHandle.get<FileEntity>("slideshow_root_file") ?: return
		withContext(Dispatchers.Main) {
			viewModel.actionFlow.emit(Expand.INSTANCE)
			viewModel.actionFlow.emit(AddScreenTitle(file.displayName()))
		}

		// Runs after the main-thread emits, in the caller's context.
		viewModel.openFile(file)
	}
}
