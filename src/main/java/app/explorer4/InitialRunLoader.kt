package app.explorer4

import app.collectors.ResultCollector
import app.usecase.BriefcaseUsecaseImpl
import com.calrizo.briefcase.domain.entity.FileEntity

class InitialRunLoader(
    private val viewModel: ExplorerViewModel,
    private val file: FileEntity
) {
    suspend fun load() {
        // A missing key counts as false, the same flag openFile always passes.
        val isInitialRun = viewModel.savedStateHandle.get<Boolean>("key_initial_run") ?: false
        val label = viewModel.resourceProvider.getRootName()
        // The label comes from the resource provider's root name.
        val resource = (viewModel.briefcaseUsecase as BriefcaseUsecaseImpl).getFiles(label, file, isInitialRun)
        resource.collect(ResultCollector(5, viewModel))
    }
}
