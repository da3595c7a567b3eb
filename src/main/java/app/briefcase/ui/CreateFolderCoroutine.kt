/*
 * Creates a folder for CreateFolderDialog. The server call runs on the IO dispatcher, and its
 * result then picks the reply: the folder data on Success, or code -2 otherwise, with an alert
 * shown first when the result is a ParcelableError.
 */
package app.briefcase.ui

import com.calrizo.R

import app.files.ui.SnackbarUtils
import com.calrizo.core.data.utils.Resource
import app.error.Success
import app.error.ParcelableError
import app.alerts.AlertDialogHelper
import app.briefcase.ui.createFolderOnServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateFolderCoroutine(private val dialog: CreateFolderDialog, private val folderName: String) {
    suspend operator fun invoke() {
        dialog.showDialog(-5)
        // Only the server call leaves the caller's context; the branches below run back on it, so
        // the dialog and snackbar are touched from there.
        val errorHolder = withContext(Dispatchers.IO) {
            createFolderOnServer(dialog, folderName)
        }
        when (errorHolder) {
            is Success -> {
                val msg = dialog.strings.getFormattedStringResource(
                    R.string.text__msg_folder_created,
                    folderName
                )
                val activity = dialog.activity
                // The fragment may already be detached, so without an activity the snackbar is
                // skipped but the result is still sent.
                if (activity != null) {
                    SnackbarUtils.showSnackbar(activity, msg, 0)
                }
                dialog.sendResult(errorHolder.data)
            }
            is ParcelableError -> {
                AlertDialogHelper.showAlertForFragment(dialog, errorHolder)
                dialog.sendResultCode(-2)
            }
            else -> {
                dialog.sendResultCode(-2)
            }
        }
    }
}
