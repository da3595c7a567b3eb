package app.briefcase.ui

import account2.AccountSession
import android.app.Dialog
import android.os.Bundle
import app.dialogs.DialogButtonListener
import app.dialogs2.DialogClickListener
import app.dialogs2.DialogFactory
import app.explorer.utils.BrandAwareContext
import app.share.BaseDialogFragment
import com.calrizo.R
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileVersionEntity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import org.koin.java.KoinJavaComponent

/**
 * Asks to make an earlier version of a file its current one and reverts it on the server
 * ([RevertVersionResultHandler]). The result (request code 5) is whether the server reverted it.
 */
class RevertVersionDialog : BaseDialogFragment() {

    /** The brand's strings for the dialog's texts. */
    val strings: BrandAwareContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.get(BrandAwareContext::class.java)
    }

    /** The signed-in session, whose account the revert runs as. */
    @JvmField
    val dialogBuilder: Lazy<AccountSession> = KoinJavaComponent.inject(AccountSession::class.java)

    @JvmField
    var file: FileEntity? = null

    @JvmField
    var version: FileVersionEntity? = null

    /** The running revert, started by the positive button. */
    @JvmField
    var viewModel: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        file = arguments?.getParcelable(KEY_FILE)
        version = arguments?.getParcelable(KEY_VERSION)
        // The question shows once the fragment is resumed, as the other file dialogs' do.
        postWhenResumed { showDialog(-1) }
    }

    override fun createDialog(): Dialog {
        val versionNumber = version?.versionNumber ?: 0
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(strings.getStringResource(R.string.revert_title))
            .setMessage(strings.getFormattedStringResource(R.string.revert_message, file?.displayName().orEmpty(), versionNumber))
            .setCancelable(true)
            .setPositiveButton(strings.getStringResource(R.string.revert_action), DialogClickListener(5, this))
            .setNegativeButton(strings.getStringResource(R.string.text__action_cancel), DialogButtonListener(6))
            .create()
    }

    override fun createProgressDialog(): Dialog {
        val progressDialog = DialogFactory.createProgressDialog(requireContext(), strings.getStringResource(R.string.revert_progress))
        progressDialog.setCancelable(false)
        return progressDialog
    }

    companion object Factory {
        const val KEY_FILE = "target_file_to_revert"
        const val KEY_VERSION = "target_version_to_revert"

        /** The dialog's factory, under the names the listeners read it by. */
        @JvmField
        val Companion = FragmentCompanionA(null)

        @JvmField
        val companion = Companion

        /** A dialog that reverts [file] to [version]; the caller shows it. */
        @JvmStatic
        fun newInstance(file: FileEntity, version: FileVersionEntity): RevertVersionDialog =
            RevertVersionDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_FILE, file)
                    putParcelable(KEY_VERSION, version)
                }
            }
    }
}
