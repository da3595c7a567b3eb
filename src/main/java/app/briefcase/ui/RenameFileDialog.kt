package app.briefcase.ui

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import app.binding.TextInputBinding
import app.briefcase.FileNameCharFilter
import app.dialogs.CancelListener
import app.dialogs.DialogButtonListener
import app.dialogs2.DialogClickListener
import app.dialogs2.DialogFactory
import app.dialogs2.DialogShowListener
import app.explorer.utils.BrandAwareContext
import app.share.BaseDialogFragment
import com.calrizo.R
import com.calrizo.briefcase.domain.entity.FileEntity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import org.koin.java.KoinJavaComponent

/**
 * Asks for a file's new name and renames it on the server ([RenameFileResultHandler]). The name is
 * offered without the file's extension, which is kept; a blank or invalid name leaves the rename
 * button off. The renamed file goes back to the target as the result (request code 4).
 */
class RenameFileDialog : BaseDialogFragment() {

    /** The brand's strings for the dialog's texts and errors. */
    val strings: BrandAwareContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.get(BrandAwareContext::class.java)
    }

    /** The file to rename, from the arguments. */
    @JvmField
    var targetFile: FileEntity? = null

    lateinit var binding: TextInputBinding

    /** The running rename, started by the positive button. */
    @JvmField
    var viewModel: Job? = null

    /** The rename that cancelling the dialog stops. */
    @JvmField
    var renameJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetFile = arguments?.getParcelable(KEY_TARGET_FILE)
        // The name dialog shows once the fragment is resumed, as the other file dialogs' do.
        postWhenResumed { showDialog(-1) }
    }

    override fun createDialog(): Dialog {
        binding = TextInputBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        binding.inputLayout.hint = strings.getStringResource(R.string.rename_hint)
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(strings.getStringResource(R.string.rename_title))
            .setView(binding.root)
            .setCancelable(true)
            .setPositiveButton(strings.getStringResource(R.string.rename_action), DialogClickListener(4, this))
            .setNegativeButton(strings.getStringResource(R.string.text__action_cancel), DialogButtonListener(5))
            .setOnCancelListener(CancelListener(2, this))
        val dialog = builder.create()
        dialog.setOnShowListener(DialogShowListener(dialog, this, 3))

        val editText = binding.editText
        editText.filters = arrayOf(FileNameCharFilter(), InputFilter.LengthFilter(255))
        val oldName = editableName(arguments?.getString(KEY_OLD_NAME) ?: targetFile?.name.orEmpty())
        editText.setText(oldName)
        editText.setSelection(0, editText.length())
        binding.inputLayout.error = null
        binding.inputLayout.isErrorEnabled = true
        editText.addTextChangedListener(TextValidationWatcher(dialog, this, binding.inputLayout, 1))
        editText.setOnEditorActionListener(DialogEditorActionListener(dialog, 1))
        editText.onFocusChangeListener = TextInputFocusListener(editText, 1)
        editText.requestFocus()
        return dialog
    }

    override fun createProgressDialog(): Dialog {
        val progressDialog = DialogFactory.createProgressDialog(requireContext(), strings.getStringResource(R.string.rename_progress))
        progressDialog.setCancelable(true)
        progressDialog.setOnCancelListener(CancelListener(2, this))
        return progressDialog
    }

    /** The part of a file name the user edits: without the extension of a file. */
    private fun editableName(name: String): String {
        val file = targetFile ?: return name
        val extension = file.fileExtension
        return if (file.isFile && extension.isNotEmpty() && name.endsWith(".$extension", ignoreCase = true)) {
            name.dropLast(extension.length + 1)
        } else {
            name
        }
    }

    companion object Factory {
        const val KEY_TARGET_FILE = "target_file_to_rename"
        const val KEY_OLD_NAME = "rename_file_old_name"

        /** The dialog's factory, under the names the listeners read it by. */
        @JvmField
        val Companion = RenameFragmentCompanion(null)

        @JvmField
        val companion = Companion

        /** A dialog that renames [file]; the caller shows it. */
        @JvmStatic
        fun newInstance(file: FileEntity): RenameFileDialog = RenameFragmentCompanion.newInstance(file)
    }
}
