/*
 * Asks the user to confirm refreshing a secondary domain described by a StatsOutput, then calls
 * refreshDevices for that entry's clientId on Dispatchers.IO and reports the result. domainConfig
 * must be set through newFor before onCreate runs, since onCreate, createDialog and the OK button
 * all dereference it with !!. A refresh starts once when the fragment resumes and again on each OK
 * press. Each run shows the wait dialog first, then, back on the lifecycle scope, maps the
 * ErrorHolder to a snackbar, an alert and a result code.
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

class SecondaryDomainDialogFragment : BaseDialogFragment() {
    /**
     * Each loadSecondaryDomain call replaces this with its new job, and the earlier job is not
     * cancelled here.
     */
    lateinit var presenter: Job

    private val strings: BrandAwareContext by inject()

    private val domainStore: AccountRepository by inject()

    private val resultHandler: AlertDialogHelper by inject()

    @JvmField var domainConfig: StatsOutput? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Queues a refresh for when the fragment resumes, independent of the OK button; a missing
        // domainConfig throws NullPointerException.
        postWhenResumed { loadSecondaryDomain(domainConfig!!.clientId) }
    }

    override fun createDialog(): Dialog {
        return DialogFactory.createBrandedBuilder(activity)
            .setTitle(strings.getStringResource(R.string.secondary_domain_dialog_title))
            .setMessage(
                strings.getFormattedStringResource(
                    R.string.secondary_domain_dialog_message_fmt,
                    domainConfig!!.name
                )
            )
            .setCancelable(true)
            .setPositiveButton(strings.getStringResource(R.string.generic_button_ok)) { _, _ ->
                loadSecondaryDomain(domainConfig!!.clientId)
            }
            .setNegativeButton(strings.getStringResource(R.string.string_cancel)) { _, _ -> }
            .setOnCancelListener(DialogCancelListenerAlt(this, 0))
            .create()
    }

    override fun createWaitDialog(): Dialog {
        return DialogFactory.createBrandedDialog(requireActivity(), appComponent.brandInfo).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setMessage(strings.getStringResource(R.string.refreshing_domain))
            setCancelable(true)
            setOnCancelListener(DialogCancelListenerAlt(this@SecondaryDomainDialogFragment, 1))
        }
    }

    private fun loadSecondaryDomain(name: String) {
        presenter = lifecycleScope.launch {
            showDialog(-2)
            // Throws ClassCastException if the injected repository is not a RepositoryBackupSource
            // or refreshDevices returns something other than an ErrorHolder.
            val result: ErrorHolder = withContext(Dispatchers.IO) {
                (domainStore as RepositoryBackupSource).repository
                    .refreshDevices(appComponent.strings.default_domain, name) as ErrorHolder
            }
            // Only non-success results reset the dialog, and they do so before any alert or result
            // code below.
            if (result !is Success) {
                resetDialog()
            }
            // For example, NotAuthenticated only shows an alert and sends no code. ParcelableError
            // shows an alert and sends BUTTON_NEGATIVE (-2). Any other failure sends
            // BUTTON_NEGATIVE with no alert.
            when (result) {
                is Success -> {
                    // The snackbar uses the secondary-domains title rather than this dialog's
                    // title, and it is shown only when a target fragment exists. BUTTON_POSITIVE
                    // (-1) is sent either way.
                    targetFragment?.let {
                        SnackbarUtils.showSnackbar(
                            it,
                            strings.getStringResource(R.string.secondary_domains_title),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                    sendResultCode(DialogInterface.BUTTON_POSITIVE)
                }
                is NotAuthenticated -> AlertDialogHelper.showAlertForFragment(this@SecondaryDomainDialogFragment, result)
                is ParcelableError -> {
                    AlertDialogHelper.showAlertForFragment(this@SecondaryDomainDialogFragment, result)
                    sendResultCode(DialogInterface.BUTTON_NEGATIVE)
                }
                else -> sendResultCode(DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    companion object {
        /** The dialog's companion, under the name the Java listeners read it by. */
        @JvmField
        val companion = DefaultsMarkerAlt(null)

        /**
         * domainConfig is assigned as a field on the new instance rather than placed in fragment
         * arguments.
         */
        fun newFor(domainConfig: StatsOutput): SecondaryDomainDialogFragment {
            return SecondaryDomainDialogFragment().also { it.domainConfig = domainConfig }
        }
    }
}
