/*
 * Opens a preview of the given file within the stored slideshow root; with no root stored, nothing
 * is emitted.
 */
package app.explorer4

import app.explorer.event.OpenPreview
import com.calrizo.briefcase.domain.entity.FileEntity

internal class SlideshowStartLambda(val viewModel: FileActionsViewModel, val file: FileEntity) {
	suspend operator fun invoke() = viewModel.savedStateHandle.get<FileEntity>("slideshow_root_file")
		?.let { viewModel.actionFlow.emit(OpenPreview(it, file)) }
}
