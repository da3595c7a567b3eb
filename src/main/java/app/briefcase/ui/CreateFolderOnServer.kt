package app.briefcase.ui

import app.briefcase.continuation.FileExplorerRepository
import app.error.ErrorHolder
import org.koin.java.KoinJavaComponent

/**
 * Creates folder [folderName] in the dialog's parent folder on the server as the signed-in
 * account. Null when the dialog has no parent folder or no one is signed in; otherwise Success
 * with the new folder, or the server's error.
 */
internal suspend fun createFolderOnServer(dialog: CreateFolderDialog, folderName: String): ErrorHolder? {
    val parent = dialog.parentFolder ?: return null
    val repository = KoinJavaComponent.get<FileExplorerRepository>(FileExplorerRepository::class.java)
    val token = dialog.session.refreshSessionToken() ?: return null
    return repository.createFolder(token, parent, folderName, parent.isBackup)
}
