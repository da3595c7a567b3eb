/*
 * Tracks deletion of a folder tree in one shared progress state. startDelete resets that state,
 * runs a root task on the IO dispatcher, and then returns a cold flow that sends a running state
 * and runs the folder task when collected. deleteFolderContents walks the tree to grow the total
 * count, and deleteFile updates the deleted and remaining counts for each request.
 */
package app.briefcase.delete

import app.briefcase.continuation.FileExplorerRepository
import app.error.Success
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.DeleteFolderStateEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import deletefolder.DeleteFolderRunning
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job

class FolderDeleter(
    internal val repository: FileExplorerRepository
) {
    internal val deleteFolderState = DeleteFolderStateEntity()
    internal val progressFlow = Semaphore(5)
    internal val pendingFiles = arrayListOf<Job>()
    var pendingCount = 0

    suspend fun deleteFile(path: String, file: FileEntity, account: AccountEntity) {
        val response = repository.deleteFile(account, file, path)
        if (response is Success) deleteFolderState.incrementFilesDeleted()
        // Runs whether or not the delete succeeded, so the remaining count reaches zero even when
        // some files fail. The deleted count includes only successes.
        deleteFolderState.decrementRemainingFilesToDeleteCount()
    }

    /**
     * Counts the files of the folder page by page (50 per page), descending into sub-folders.
     * */
    suspend fun deleteFolderContents(
        baseUrl: String,
        fileEntity: FileEntity,
        accountEntity: AccountEntity,
        page: Int,
    ) {
        val response = repository.getFilesToDelete(baseUrl, fileEntity, page, 50)
        if (response is Success) (response.data as List<FileEntity>?)?.let { data ->
            data.forEach {
                it.accountId = accountEntity.accountId
                deleteFolderState.totalFilesToDelete = deleteFolderState.totalFilesToDelete + 1
                // Each entry adds one to the total, whether it is a directory or not. A
                // directory's own contents are counted from page 1 before the next entry.
                if (it.isDirectory) deleteFolderContents(baseUrl, it, accountEntity, 1)
            }
            // Paging stops on an empty page, a failed response or null data. Pages of 50, 50 and
            // 20 followed by an empty page take four requests and add 120.
            if (data.isNotEmpty()) deleteFolderContents(baseUrl, fileEntity, accountEntity, page + 1)
        }
    }

    suspend fun startDelete(
        accountEntity: AccountEntity,
        fileEntity: FileEntity,
        baseUrl: String,
    ): Flow<Any> {
        deleteFolderState.reset()
        pendingFiles.clear()
        // Suspends until the root task finishes, before the flow is built.
        withContext(Dispatchers.IO) {
            DeleteRootFileTask(this@FolderDeleter, baseUrl, fileEntity, accountEntity)()
        }
        flowOf(DeleteFolderRunning(deleteFolderState))
        return channelFlow<Any> {
            send(DeleteFolderRunning(deleteFolderState))
            DeleteFolderTask(this@FolderDeleter, fileEntity, baseUrl, accountEntity)(this)
        }
    }
}
