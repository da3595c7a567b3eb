/*
 * Confirms and tracks the deletion of one or more files. create or newInstance store the files,
 * which are saved and restored across recreation. The dialog shows a confirmation whose text is
 * singular or plural, and a spinner wait dialog. deleteFile runs one deletion on the IO dispatcher
 * through FileAccountCoroutine and records each success in deletedFiles, which
 * DeleteFilesCoroutine reads to build the reply.
 */
package app.briefcase.ui

import com.calrizo.R

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.data.utils.Resource
import app.briefcase.delete.EventMarker
import app.dialogs2.DialogFactory
import app.dialogs2.DialogClickListener
import app.dialogs.DialogButtonListener
import app.error.AuthErrorHandler
import app.error.Success
import app.error.ParcelableError
import app.alerts.AlertDialogHelper
import app.session.Session
import app.share.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class DeleteFilesDialog() : BaseDialogFragment() {
    companion object Factory {
        /** The dialog's companion, under the name the listeners read it by. */
        @JvmField
        val companion = FragmentCompanionC(null)

        /** The dialog for deleting one file (the file details screen's delete). */
        fun newInstance(file: FileEntity) = create(arrayOf(file))

        fun create(files: Array<FileEntity>) = DeleteFilesDialog().apply {
            this.files = files
        }

        /**
         * Returns the raw result so the caller can inspect the last one. Any result other than
         * Success hides the progress dialog, and only a ParcelableError also shows an alert.
         */
        suspend fun deleteFile(dialog: DeleteFilesDialog, file: FileEntity): Resource<*> {
            val result = withContext(Dispatchers.IO) { FileAccountCoroutine(dialog, file)() }
            if (result !is Success) {
                dialog.hideProgressDialog()
            }
            if (result is Success) {
                dialog.deletedFiles.add(file)
            } else if (result is ParcelableError) {
                AlertDialogHelper.showAlertForFragment(dialog, result)
            }
            return result
        }
    }

    @JvmField
    internal var scope: Job? = null
    internal var files: Array<FileEntity> = emptyArray()
    /**
     * Filled by deleteFile in the order the files succeed; it is not part of the saved state.
     */
    internal val deletedFiles = ArrayList<FileEntity>()

    /**
     * Used by FileAccountCoroutine, which casts it to FileExplorerUsecase to delete.
     */
    internal val eventMarker: EventMarker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { lookupService<EventMarker>() }
    internal val session: Session by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { lookupService<Session>() }
    internal val errorHandler: AuthErrorHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { lookupService<AuthErrorHandler>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored after its process was stopped gets its files back from its saved state.
        savedInstanceState?.getParcelableArray("key_files")?.let { saved -> files = Array(saved.size) { saved[it] as FileEntity } }

        postWhenResumed { showDialog(-1) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArray("key_files", files)
    }

    override fun createDialog(): Dialog {
        // With one file the message names it; otherwise the plural resource gets the file count as
        // both quantity and argument, for example 4 and 4.
        val msg =
            if (files.size == 1) {
                resources.getString(R.string.text__msg_confirm_delete_file, files[0].name)
            } else {
                resources.getQuantityString(R.plurals.text__msg_confirm_delete_file, files.size, files.size)
            }

        val builder = DialogFactory.createBrandedBuilder(requireActivity())
        builder.setTitle(R.string.text__action_delete_file)
        builder.setMessage(msg)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.text__action_delete_file, DialogClickListener(3, this))
        builder.setNegativeButton(R.string.text__action_cancel, DialogButtonListener(4))
        // The confirmation and wait dialogs share DeleteFilesCancelListener and are told apart by
        // its second argument, 1 here and 0 below.
        builder.setOnCancelListener(DeleteFilesCancelListener(this, 1))
        return builder.create()
    }

    override fun createWaitDialog(): Dialog {
        val progressDialog = DialogFactory.createBrandedProgressDialog(requireActivity(), brandManager.brandInfo)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // As in the confirmation, one file is named and several files get a fixed text.
        val msg = if (files.size == 1) {
            resources.getString(R.string.text__msg_deleting, files[0].name)
        } else {
            getString(R.string.text__msg_deleting_files)
        }
        progressDialog.setMessage(msg)
        progressDialog.setCancelable(true)
        progressDialog.setOnCancelListener(DeleteFilesCancelListener(this, 0))
        return progressDialog
    }
}
