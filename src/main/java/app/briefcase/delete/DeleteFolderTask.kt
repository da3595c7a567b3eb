/*
 * Deletes a folder tree and reports the outcome on a ProducerScope. invoke empties the folder
 * through the recursive deleteContents, deletes the folder itself, waits for all launched file
 * jobs, then sends DeleteFolderCompleted or DeleteFolderFailed. deleteContents fetches page 1 of a
 * folder's entries, recurses into subfolders on the current coroutine, and launches one
 * DeleteFileTask per file under the manager's progressFlow permit. Every recursion level shares
 * the manager's pendingFiles job list and deleteFolderState counters.
 */
package app.briefcase.delete

import app.briefcase.continuation.BriefcaseRepositoryImpl
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import deletefolder.DeleteFolderCompleted
import deletefolder.DeleteFolderFailed
import deletefolder.DeleteFolderUiState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import app.error.ErrorInfo
import app.error.ParcelableError
import app.error.Success

internal class DeleteFolderTask(
    private val manager: FolderDeleter,
    private val file: FileEntity,
    private val path: String,
    private val account: AccountEntity
) {
    suspend operator fun invoke(scope: ProducerScope<DeleteFolderUiState>) {
        deleteContents(
            manager = manager,
            path = path,
            account = account,
            scope = scope,
            folderToDelete = file
        )
        //delete the folder itself
        manager.deleteFile(
            path = path,
            file = file,
            account = account
        )
        // Copying to an array gives joinAll a fixed set of jobs, so jobs added to the list later
        // are not awaited by this call.
        val deferred = manager.pendingFiles.toTypedArray()
        joinAll(*deferred)
        val deleteFolderState = manager.deleteFolderState
        // The outcome is read only after the pending jobs have joined, so the state includes the
        // counts from their DeleteFileTask runs.
        if (deleteFolderState.isDeleteFolderComplete()) {
            scope.send(
                DeleteFolderCompleted(
                    deleteFolderState
                )
            )
        } else {
            val progressState = manager.deleteFolderState
            scope.send(DeleteFolderFailed(progressState))
        }
    }

    private suspend fun deleteContents(
        manager: FolderDeleter,
        path: String,
        account: AccountEntity,
        scope: ProducerScope<DeleteFolderUiState>,
        folderToDelete: FileEntity
    ) {
        // The cast ties this code to BriefcaseRepositoryImpl; any other repository type makes it
        // throw ClassCastException.
        val result = (manager.repository as BriefcaseRepositoryImpl)
            .getFilesToDelete(path, folderToDelete, 1, 50)

        when (result) {
            is ErrorInfo, is ParcelableError -> {
                scope.send(
                    DeleteFolderFailed(manager.deleteFolderState)
                )
                return
            }

            is Success -> {
                // With null data the loop is skipped and the refetch check below treats the page
                // as empty.
                val list = result.data as List<FileEntity>?
                val deletedBefore = manager.deleteFolderState.filesDeletedCount
                list?.forEach { file ->
                    file.accountId = account.accountId
                    // A subfolder is fully emptied and removed before the loop moves on, while
                    // files become concurrent jobs.
                    if (file.isDirectory) {
                        deleteContents(
                            manager = manager,
                            path = path,
                            account = account,
                            scope = scope,
                            folderToDelete = file
                        )
                    } else {
                        //delete file
                        val deferred = scope.launch {
                            // The permit is held for the whole DeleteFileTask, so progressFlow's
                            // permit count limits how many deletions run at once.
                            manager.progressFlow.withPermit {
                                DeleteFileTask(
                                    manager = manager,
                                    path = path,
                                    file = file,
                                    account = account,
                                    scope = scope,
                                )()
                            }
                        }
                        manager.pendingFiles.add(deferred)
                    }
                }
                val deferred = manager.pendingFiles.toTypedArray()
                // Waiting here makes filesDeletedCount include this page before the refetch
                // decision below.
                joinAll(*deferred)
                // the first page was not empty, so fetch it again until the folder is emptied
                // (while this page lost an entry: what could not be deleted stays on it)
                val page = result.data as Collection<*>?
                if (page != null && !page.isEmpty() && manager.deleteFolderState.filesDeletedCount > deletedBefore) {
                    deleteContents(
                        manager = manager,
                        path = path,
                        account = account,
                        scope = scope,
                        folderToDelete = folderToDelete
                    )
                    // The deeper call deletes this folder once it is empty, so returning avoids
                    // deleting it twice.
                    return
                }
                // The root entry (compared by reference) is skipped here because invoke deletes it
                // after deleteContents returns.
                joinAll(*manager.pendingFiles.toTypedArray())
                //delete the folder itself
                if (folderToDelete !== this.file) manager.deleteFile(
                    path = path,
                    file = folderToDelete,
                    account = account
                )
                joinAll(*manager.pendingFiles.toTypedArray())
            }

            else -> Unit
        }
    }
}
