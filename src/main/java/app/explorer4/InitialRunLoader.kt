/*
 * Loads a folder's file list for the explorer. It reads the initial-run flag from saved state,
 * gets a session token, and collects the resulting flow into a ResultCollector bound to the
 * explorer view model.
 */
package app.explorer4

import app.collectors.ResultCollector
import app.usecase.BriefcaseUsecaseImpl
import com.calrizo.briefcase.domain.entity.FileEntity
import account2.AccountSession
import org.koin.java.KoinJavaComponent

class InitialRunLoader(
    private val viewModel: ExplorerViewModel,
    private val file: FileEntity
) {
    suspend fun load() {
        // A missing flag counts as not the initial run.
        val isInitialRun = viewModel.savedState.get<Boolean>("key_initial_run") ?: false
        val label = KoinJavaComponent.get<AccountSession>(AccountSession::class.java).refreshSessionToken() ?: return
        val resource = (viewModel.fileUseCase as BriefcaseUsecaseImpl).observeFileList(label, file, isInitialRun)
        resource.collect(ResultCollector(5, viewModel))
    }
}
