/*
 * Deletes one file for DeleteFilesDialog through its use case, using the session's current account
 * and the brand's default domain, and returns the result unchanged.
 */
package app.briefcase.ui

import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.data.utils.Resource
import app.briefcase.delete.FileExplorerUsecase

class FileAccountCoroutine(private val repositoryOwner: DeleteFilesDialog, private val file: FileEntity) {
    suspend operator fun invoke(): Resource<*> {
        // The cast throws a ClassCastException if the looked-up EventMarker is not a
        // FileExplorerUsecase.
        val result = (repositoryOwner.eventMarker as FileExplorerUsecase).deleteFile(repositoryOwner.session.currentAccount, file, repositoryOwner.brandManager.strings.default_domain)
        return result
    }
}
