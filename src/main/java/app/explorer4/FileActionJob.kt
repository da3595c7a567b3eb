/*
 * Builds a FileRequestJob for one file on the IO dispatcher from the viewer's use case, which must
 * be a FileExplorerRepositoryImpl or the cast throws ClassCastException.
 */
package app.explorer4

import app.briefcase.delete.FileExplorerRepositoryImpl
import app.briefcase.delete.FileRequestJob
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileActionJob(
    private val viewModel: FileViewerViewModel,
    private val file: FileEntity,
) {

    suspend fun run() {
        val briefcaseUseCase = viewModel.explorerFileUsecase as FileExplorerRepositoryImpl
        withContext(Dispatchers.IO) {
            FileRequestJob(briefcaseUseCase, file)
        }
    }
}
