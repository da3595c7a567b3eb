/*
 * Picks the file to preview from saved state or the screen arguments. It then asks the screen to
 * load that file, or shows the error.
 */
package app.explorer4

import android.os.Bundle
import app.explorer.event.ClearSelection
import app.explorer.event.LoadImage
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity

internal class LoadTargetFileLambda(val viewModel: FilePreviewViewModel, val arguments: Bundle?) {
	suspend operator fun invoke() {
		// Runs before the file is resolved, so the selection is cleared even on the error path.
		viewModel.eventChannel.send(OneShotValue(ClearSelection.INSTANCE))

		// The saved state wins; otherwise the file from the arguments, if any, replaces the current one
		if ("target_file_open" in viewModel.savedStateHandle) {
			// A null stored value sets the file to null here and leads to the error branch.
			viewModel.file = viewModel.savedStateHandle.get("target_file_open")
		} else {
			arguments?.getParcelable<FileEntity>("com.calrizo.CalrizoIntent.EXTRA_FILE")?.let { viewModel.file = it }
		}

		// With no saved value and no argument, any file set earlier is kept.
		when (val file = viewModel.file) {
			null -> viewModel.showErrorAndClose()
			else -> viewModel.eventChannel.send(OneShotValue(LoadImage(file)))
		}
	}
}
