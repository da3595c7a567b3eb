/*
 * Loads the contents of one folder and feeds every emission to a DeleteFolderFlow collector until
 * the flow ends. The view mode's ordinal picks the source: 0 observes search results with the
 * arguments 1 and 1000, 1 observes the plain file list, and any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package app.explorer4

import app.briefcase.delete.FileExplorerRepositoryImpl
import app.briefcase.service.DeleteFolderFlow
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlin.NoWhenBranchMatchedException
import account2.AccountSession
import org.koin.java.KoinJavaComponent

class FileListLoader(
    private val viewModel: BaseExplorerViewModel,
    private val file: FileEntity,
) {

    suspend fun load() {
        // Returns without loading anything when no session token is obtained.
        val accountId = KoinJavaComponent.get<AccountSession>(AccountSession::class.java).refreshSessionToken() ?: return
        val briefcaseUseCase = viewModel.briefcaseUseCase
        when (viewModel.viewMode.ordinal) {
            0 -> (briefcaseUseCase as FileExplorerRepositoryImpl).observeSearchResults(
                accountId,
                file,
                1,
                1000
            )
            1 -> (briefcaseUseCase as FileExplorerRepositoryImpl).observeFileList(
                accountId, file, false
            )
            else -> throw NoWhenBranchMatchedException()
        }.collect(DeleteFolderFlow(viewModel, file))
    }
}
