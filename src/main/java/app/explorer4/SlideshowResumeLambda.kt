/*
 * Reopens the slideshow root file from saved state; with none stored, nothing happens.
 */
package app.explorer4

import com.calrizo.briefcase.domain.entity.FileEntity

internal class SlideshowResumeLambda(val viewModel: FileActionsViewModel) {
	suspend operator fun invoke() = viewModel.savedStateHandle.get<FileEntity>("slideshow_root_file")?.let { viewModel.openFile(it) }
}
