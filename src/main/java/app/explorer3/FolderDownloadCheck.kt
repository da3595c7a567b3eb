/*
 * Decides whether the permission check for the given entities should show the folder download
 * dialog, then wraps the entities, the listener and that flag in a CheckPermission event for the
 * host's permission channel. The opt-out flag is read by casting the host's storage service down
 * through the concrete download and transfer repositories to their data store; a different
 * implementation there would fail the cast.
 */
package app.explorer3

import app.filetransfer.FileTransferRepository
import app.permission.FileAction
import app.sync.download.DownloadRepository
import app.sync.download.FileDownloadRepositoryImpl
import app.files.ui.OneShotValue
import app.explorer.intent.CheckPermission
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.utils.FileType

class FolderDownloadCheck(private val entities: Array<FileEntity>, private val host: FileExplorerViewModel, private val listener: FileAction) {
    suspend fun run() {
        // The scan stops at the first folder; an empty array leaves this false, so no dialog is
        // requested.
        var hasFolder = false
        for (file in entities) {
            if (file.type === FileType.FOLDER) {
                hasFolder = true
                break
            }
        }
        val downloadRepository: DownloadRepository = host.storageService
        val repo = downloadRepository as FileDownloadRepositoryImpl
        val transferRepo = repo.source as FileTransferRepository
        val dataStore = transferRepo.dataStore
        val isOptedOut = dataStore.preferences.getBoolean("folder_download_dialog_opted_out", false)
        // The folder download dialog is only shown for folders, unless the user opted out of it.
        val showDialog = hasFolder && !isOptedOut
        val event = OneShotValue(
            CheckPermission(
                entities, listener, showDialog
            )
        )
        host.permissionChannel.j(event)
    }
}
