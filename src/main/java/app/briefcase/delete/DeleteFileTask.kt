/*
 * Deletes one file through the shared FolderDeleter and reports progress in batches. Each call
 * bumps the deleter's pendingCount, and the 100th call sends a DeleteFolderRunning snapshot of
 * deleteFolderState to the producer scope.
 */
package app.briefcase.delete

import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import deletefolder.DeleteFolderRunning
import deletefolder.DeleteFolderUiState
import kotlinx.coroutines.channels.ProducerScope

internal class DeleteFileTask(
    private val manager: FolderDeleter,
    private val path: String,
    private val file: FileEntity,
    private val account: AccountEntity,
    private val scope: ProducerScope<DeleteFolderUiState>
) {
    suspend operator fun invoke() {
        manager.deleteFile(
            path = path,
            file = file,
            account = account
        )
        manager.pendingCount++
        // report progress once every 100 deleted files
        if (manager.pendingCount == 100) {
            scope.send(DeleteFolderRunning(manager.deleteFolderState))
            // Resetting starts the next batch, so 250 deletions send updates after the 100th and
            // 200th, and the last 50 send none.
            manager.pendingCount = 0
        }
    }
}
