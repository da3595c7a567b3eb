/*
 * Asks the user to confirm an action on the domain described by a StatsOutput, then calls
 * fetchDevices for that entry's clientUniqueId on Dispatchers.IO and reports the outcome. newFor
 * must set domainConfig before the framework calls onCreate, because onCreate, createDialog and
 * the positive button all read it with !!. onCreate queues one load for when the fragment resumes,
 * and the positive button starts another. Each load shows the wait dialog, fetches off the main
 * thread, then turns the ErrorHolder result into a snackbar, an alert and a result code.
 */
package app.dialog

import com.calrizo.R

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.alerts.AlertDialogHelper
import app.backup.upload.AccountRepository
import app.backup.upload.RepositoryBackupSource
import app.explorer.utils.BrandAwareContext
import app.dialogs2.DialogFactory
import app.stats.model.StatsOutput
import app.error.ErrorHolder
import app.error.NotAuthenticated
import app.error.ParcelableError
import app.error.Success
import app.files.ui.SnackbarUtils
import app.share.BaseDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class DomainDialogFragment : BaseDialogFragment() {
    /**
     * Holds only the latest load job; each loadDomain call overwrites it and never cancels the job
     * it replaces.
     */
    lateinit var presenter: Job

    private val strings: BrandAwareContext by inject()

    private val domainStore: AccountRepository by inject()

    private val resultHandler: AlertDialogHelper by inject()

    @JvmField var domainConfig: StatsOutput? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This load starts on resume whether or not the positive button is pressed, and it throws
        // NullPointerException if domainConfig was never set.
        postWhenResumed { loadDomain(domainConfig!!.clientUniqueId) }
    }

    override fun createDialog(): Dialog {
        return DialogFactory.createBrandedBuilder(activity)
            .setTitle(strings.getStringResource(R.string.domain_dialog_title))
            .setMessage(
                strings.getFormattedStringResource(
                    R.string.domain_dialog_message_format,
                    domainConfig!!.name
                )
            )
            .setCancelable(true)
            .setPositiveButton(strings.getStringResource(R.string.menu_add)) { _, _ ->
                loadDomain(domainConfig!!.clientUniqueId)
            }
            .setNegativeButton(strings.getStringResource(R.string.string_cancel)) { _, _ -> }
            .setOnCancelListener(DialogCancelListener(this, 0))
            .create()
    }

    override fun createWaitDialog(): Dialog {
        return DialogFactory.createBrandedDialog(requireActivity(), appComponent.brandInfo).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setMessage(strings.getStringResource(R.string.load_in_process))
            setCancelable(true)
            setOnCancelListener(DialogCancelListener(this@DomainDialogFragment, 1))
        }
    }

    private fun loadDomain(name: String) {
        presenter = lifecycleScope.launch {
            showDialog(-2)
            // The cast throws ClassCastException unless the injected AccountRepository is a
            // RepositoryBackupSource, and the fetch result must likewise be an ErrorHolder.
            val result: ErrorHolder = withContext(Dispatchers.IO) {
                (domainStore as RepositoryBackupSource).repository
                    .fetchDevices(appComponent.strings.default_domain, name) as ErrorHolder
            }
            // Every result except Success resets the dialog before the when below runs, so any
            // alert appears after the reset.
            if (result !is Success) {
                resetDialog()
            }
            // NotAuthenticated is checked before ParcelableError and shows an alert but sends no
            // result code. A ParcelableError shows an alert and then sends BUTTON_NEGATIVE (-2).
            // Any other failure type sends BUTTON_NEGATIVE without an alert.
            when (result) {
                is Success -> {
                    // The snackbar needs a target fragment and is skipped without one, but
                    // BUTTON_POSITIVE (-1) is still sent.
                    targetFragment?.let {
                        SnackbarUtils.showSnackbar(
                            it,
                            strings.getStringResource(R.string.domain_dialog_title),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                    sendResultCode(DialogInterface.BUTTON_POSITIVE)
                }
                is NotAuthenticated -> AlertDialogHelper.showAlertForFragment(
                    this@DomainDialogFragment,
                    result
                )
                is ParcelableError -> {
                    AlertDialogHelper.showAlertForFragment(this@DomainDialogFragment, result)
                    sendResultCode(DialogInterface.BUTTON_NEGATIVE)
                }
                else -> sendResultCode(DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    companion object {
        /** The dialog's companion, under the name the Java listeners read it by. */
        @JvmField
        val companion = DefaultsMarker(null)

        /**
         * domainConfig is stored as a plain field, not in the arguments bundle, so it is set only
         * on the instance built here.
         */
        fun newFor(domainConfig: StatsOutput): DomainDialogFragment {
            return DomainDialogFragment().also { it.domainConfig = domainConfig }
        }
    }

}
