/*
 * Looks up the folder icon for the given file and, when isIconAvailable rejects it, navigates to
 * the devices file explorer with that file as the folder, with no refresh and an empty string.
 */
package app.filedetail

import app.devices.nav.ActionDevicesExplorerScreenToDevicesFileExplorerScreen
import app.branding.FileIconResources
import app.navigation.navigate
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.CoroutineScope

class FileValidationJob(
    private val viewModel: FileDetailViewModel,
    private val file: FileEntity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A local copy is needed because, inside with(viewModel), a bare file would resolve to the
        // view model's own file property.
        val file = this.file
        with(viewModel) {
            val exists =
                isIconAvailable(FileIconResources.getFolderIconRes(file))
            if (!exists) navigate(
                ActionDevicesExplorerScreenToDevicesFileExplorerScreen(
                    folder = file,
                    shouldRefresh = false,
                    ""
                )
            )
        }
    }
}
