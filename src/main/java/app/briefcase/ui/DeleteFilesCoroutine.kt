/*
 * Deletes each file of DeleteFilesDialog in turn and turns the outcome into one reply. A single
 * failed file gets an alert and code -2. Otherwise the number of deleted files picks a singular or
 * plural snackbar and sends the deleted list, or sends code -2 when none were deleted.
 */
package app.briefcase.ui

import com.calrizo.R

import android.app.Activity
import app.files.ui.SnackbarUtils
import com.calrizo.core.data.utils.Resource
import app.error.ParcelableError
import app.alerts.AlertDialogHelper
import kotlin.jvm.internal.Ref

internal class DeleteFilesCoroutine(private val owner: DeleteFilesDialog, private val resultHolder: Ref.ObjectRef<Resource<*>?>) {
    suspend operator fun invoke() {
        // Keeps the result of the last deletion; successful files are collected by the dialog
        owner.files.forEach { file ->
            resultHolder.element = DeleteFilesDialog.deleteFile(owner, file)
        }

        // Only the single-file case looks at the last result; with several files the branch
        // depends on deletedFiles alone.
        if (owner.files.size == 1 && resultHolder.element is ParcelableError) {
            AlertDialogHelper.showAlertForFragment(owner, resultHolder.element as ParcelableError)
            owner.sendResultCode(-2)
        } else {
            val deletedFiles = owner.deletedFiles
            if (owner.files.size == 1 && deletedFiles.size == 1) {
                val msg = owner.resources.getString(R.string.text__msg_file_deleted, owner.files[0].displayName())
                val activity: Activity? = owner.activity
                if (activity != null) {
                    SnackbarUtils.showSnackbar(activity, msg, 0)
                }
                owner.sendResult(deletedFiles)
            } else if (deletedFiles.size >= 1) {
                val msg2 = owner.resources.getQuantityString(
                    R.plurals.text__msg_file_deleted_plural, deletedFiles.size, deletedFiles.size
                )
                val activity2: Activity? = owner.activity
                if (activity2 != null) {
                    SnackbarUtils.showSnackbar(activity2, msg2, 0)
                }
                owner.sendResult(deletedFiles)
            } else {
                owner.sendResultCode(-2)
            }
        }
    }
}
