/*
 * Sends a share or a download request for the previewed file. Once the connection wait lets it go
 * on, it reports an error if no file is loaded, or sends a one-shot FileShare on the share
 * channel.
 */
package app.explorer4

import app.briefcase.BriefcaseAction
import app.explorer.event.FileShare
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import app.permission.FileAction

internal class FileActionLambda(val viewModel: FilePreviewViewModel, val action: BriefcaseAction) {
	suspend operator fun invoke() {
		// A true result from the wait ends the call before the file is read.
		if (BriefcaseViewModel.waitForConnection(viewModel)) return

		val file = viewModel.file
		// Any other action falls through all branches and sends nothing.
		when {
			file == null -> viewModel.showErrorAndClose()
			action == BriefcaseAction.SHARE_FILE -> viewModel.shareChannel.send(
				OneShotValue(
					FileShare(
						file,
						FileAction.SHARE_FILE
					)
				)
			)
			action == BriefcaseAction.FILE_DOWNLOAD -> viewModel.shareChannel.send(
				OneShotValue(
					FileShare(
						file,
						FileAction.FILE_DOWNLOAD
					)
				)
			)
		}
	}
}
