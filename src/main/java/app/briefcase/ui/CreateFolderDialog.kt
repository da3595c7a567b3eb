/*
 * Asks for the name of a new folder inside a parent folder and holds the state that the
 * folder-creation code reads. create sets the parent and the suggested name, and onCreate restores
 * both after recreation. Once the fragment is resumed, onCreate asks the base class to show the
 * dialog, which builds the name input through createDialog. The positive-button and show listeners
 * call back into this fragment, and the progress dialog from createProgressDialog can be cancelled
 * just like the input dialog.
 */
package app.briefcase.ui

import com.calrizo.R

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrizo.briefcase.domain.entity.FileEntity
import app.binding.TextInputBinding
import app.dialogs.DialogButtonListener
import app.dialogs2.DialogFactory
import app.dialogs2.DialogShowListener
import app.dialogs2.DialogClickListener
import app.error.AuthErrorHandler
import app.session.Session
import app.share.BaseDialogFragment
import app.explorer.utils.BrandAwareContext
import app.briefcase.FileNameCharFilter
import kotlinx.coroutines.Job
import app.briefcase.ui.DialogCancelListenerB as CreateFolderCancelListener

class CreateFolderDialog : BaseDialogFragment() {

    /**
     * Each service is looked up once, on first access, under a lock.
     */
    val strings: BrandAwareContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { lookupService<BrandAwareContext>() }
    internal val session: Session by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { lookupService<Session>() }
    internal val errorHandler: AuthErrorHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { lookupService<AuthErrorHandler>() }

    @JvmField
    internal var parentFolder: FileEntity? = null
    /**
     * Must be set by create or from saved state before createDialog or onSaveInstanceState run, or
     * reading it throws.
     */
    internal lateinit var defaultFolderName: String
    @JvmField
    internal var job: Job? = null
    lateinit var binding: TextInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A missing saved name becomes an empty string, so the field is always set after
            // restoration.
            defaultFolderName = savedInstanceState.getString(KEY_LAST_ENTERED_FOLDER_NAME) ?: ""
            parentFolder = savedInstanceState.getParcelable<FileEntity>("key_parent_file")
        }

        postWhenResumed { showDialog(-1) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_LAST_ENTERED_FOLDER_NAME, defaultFolderName)
        outState.putParcelable("key_parent_file", parentFolder)
    }

    override fun createDialog(): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        binding = TextInputBinding.inflate(inflater, null, false)
        binding.inputLayout.hint = strings.getStringResource(R.string.text__hint_folder_name)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(strings.getStringResource(R.string.text__msg_create_folder))
        builder.setView(binding.root)
        builder.setCancelable(true)
        builder.setPositiveButton(strings.getStringResource(R.string.text__action_create_folder), DialogClickListener(2, this))
        builder.setNegativeButton(strings.getStringResource(R.string.text__action_cancel), DialogButtonListener(3))
        builder.setOnCancelListener(CreateFolderCancelListener(this, 1))
        val dialog = builder.create()

        dialog.setOnShowListener(DialogShowListener(dialog, this, 2))
        val textInputLayout = binding.inputLayout
        val etFolderName = binding.editText

        // Input first passes FileNameCharFilter and is then cut to at most 255 characters.
        etFolderName.filters = arrayOf(FileNameCharFilter(), InputFilter.LengthFilter(255))
        etFolderName.setText(defaultFolderName)
        // Selecting the whole suggested name lets the first keystroke replace it.
        etFolderName.setSelection(0, etFolderName.length())
        textInputLayout.error = null
        // Any earlier error is cleared while error display stays enabled for TextValidationWatcher
        // to use.
        textInputLayout.isErrorEnabled = true
        etFolderName.addTextChangedListener(TextValidationWatcher(dialog, this, textInputLayout, 0))
        etFolderName.setOnEditorActionListener(DialogEditorActionListener(dialog, 0))
        etFolderName.onFocusChangeListener = TextInputFocusListener(etFolderName, 0)
        etFolderName.requestFocus()
        return dialog
    }

    override fun createProgressDialog(): Dialog {
        val progressDialog = DialogFactory.createProgressDialog(requireContext(), strings.getStringResource(R.string.text__progress_createing_folder))
        progressDialog.setCancelable(true)
        // The input and progress dialogs share the cancel listener class and are told apart by its
        // second argument, 1 above and 0 here.
        progressDialog.setOnCancelListener(CreateFolderCancelListener(this, 0))
        return progressDialog
    }

    companion object Factory {
        /** The dialog's companion, under the names the listeners read it by. */
        @JvmField
        val Companion = FragmentCompanionB(null)

        @JvmField
        val companion = Companion

        private const val KEY_LAST_ENTERED_FOLDER_NAME = "key_last_entered_folder_name"

        /**
         * Sets the fields that onCreate cannot restore on a first launch; a dialog built with the
         * bare constructor has no folder name set.
         */
        fun create(parent: FileEntity, defaultFolderName: String): CreateFolderDialog {
            val dialog = CreateFolderDialog()
            dialog.parentFolder = parent
            dialog.defaultFolderName = defaultFolderName
            return dialog
        }
    }
}
