/*
 * Stores the folder-download dialog opt-out flag in the transfer repository's shared preferences,
 * then tells observers with OptOutSaved.
 */
package app.ui.sync

import app.files.ui.AppUtils
import app.files.ui.OneShotValue
import app.filetransfer.FileTransferRepository
import app.sync.download.FileDownloadRepositoryImpl

class FolderDialogOptOutSaver(
    private val settings: FileTransferViewModel,
    private val optedOut: Boolean?
) {

    suspend fun save() {
        // A null choice is stored as false.
        val value = optedOut ?: false
        // The use case must be a FileDownloadRepositoryImpl over a FileTransferRepository, or a
        // cast throws.
        val repository = (settings.fileTransferUsecase as FileDownloadRepositoryImpl).repository as FileTransferRepository
        AppUtils.putPreferenceValue(
            repository.dataStore.sharedPreferences,
            "folder_download_dialog_opted_out",
            value
        )
        settings.transferState.trySend(OneShotValue(OptOutSaved))
    }
}
