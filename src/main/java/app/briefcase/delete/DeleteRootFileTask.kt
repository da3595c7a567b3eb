/*
 * Starts deleting the given folder's contents through FolderDeleter from page 1. Once that call
 * returns, it has deleteFolderState set its remaining-files count.
 */
package app.briefcase.delete

import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity

internal class DeleteRootFileTask(
    private val manager: FolderDeleter,
    private val path: String,
    private val file: FileEntity,
    private val account: AccountEntity
) {
    suspend operator fun invoke() {
        manager.deleteFolderContents(
            baseUrl = path,
            fileEntity = file,
            accountEntity = account, page = 1
        )
        manager.deleteFolderState.setRemainingFilesToDeleteCount()
    }
}
