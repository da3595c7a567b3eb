/*
 * Creates the app's dialogs and dialog builders, branded with the BrandInfo from BrandManager,
 * plus helpers that resize a dialog window and color its buttons with the brand accent.
 * BrandedResources and BrandThemer are pulled from Koin before or while a dialog is built, and the
 * AccountSession also injected here is read by offlineRetry.
 */
package app.dialogs2

import account2.AccountSession
import app.brand2.BrandInfo
import app.brand2.BrandManager
import app.brand2.BrandThemer
import app.branding.BrandedResources
import app.dialogs.DialogButtonListener
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import org.koin.java.KoinJavaComponent
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrizo.R

object DialogFactory {
    fun checkNetworkAvailable(activity: FragmentActivity?) {
        // The `!!` throws NullPointerException for a null activity, so callers must pass one.
        val manager =
            activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo == null) {
            activity.getString(R.string.offline_dialog_retry)
            activity.getString(R.string.offline_dialog_message)
        }
    }

    fun createBrandedBuilder(context: Context?): BrandedDialog {
        val brandInfo = BrandManager.getInstance(context).brandInfo
        // A null context fails here, after BrandManager.getInstance has already been called with
        // it.
        val dialogContext = context!!
        // Resolves the branded resources before the builder is created.
        brandProvider
        // BrandedDialog serves as a MaterialAlertDialogBuilder, since buildMessageDialog returns
        // it as one.
        return BrandedDialog(brandInfo, dialogContext)
    }

    fun createProgressDialog(context: Context, message: String): AlertDialog {
        // Resolves the branded resources before the dialog is built.
        brandProvider
        val builder = MaterialAlertDialogBuilder(context, R.style.DialogTheme)
        // Inflated with a null root, so no parent layout params are applied to the view.
        val view = LayoutInflater.from(context).inflate(R.layout.default_progress_widget, null)
        // The layout must hold progress_text, because a missing view makes this cast throw,
        // whereas a missing progress_bar is just skipped.
        val textView = view.findViewById<View>(R.id.progress_text) as AppCompatTextView
        textView.text = message
        val progressBar = view.findViewById<CircularProgressIndicator?>(R.id.progress_bar)
        progressBar?.let { progressTinter.tintProgress(it) }
        builder.setView(view)
        return builder.create().apply {
            setCanceledOnTouchOutside(false)
        }
    }

    fun createBrandedDialog(activity: FragmentActivity, brandInfo: BrandInfo): BrandedProgressDialog =
        BrandedProgressDialog(activity, brandInfo).apply {
            setCanceledOnTouchOutside(false)
        }

    /** [createBrandedDialog] under the name the progress dialogs of the file and music dialogs call. */
    fun createBrandedProgressDialog(activity: FragmentActivity, brandInfo: BrandInfo): BrandedProgressDialog =
        createBrandedDialog(activity, brandInfo)

    // Sizes the dialog window to wrap its content.
    fun matchDialogWidth(dialog: AlertDialog) {
        // Copies the current attributes first so only width and height change; -2 is
        // WindowManager.LayoutParams.WRAP_CONTENT, and both `!!` throw if the dialog has no
        // window.
        val params = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window!!.attributes)
            width = -2
            height = -2
        }
        dialog.window!!.attributes = params
    }

    @JvmStatic
    fun tintDialogButtons(alertDialog: AlertDialog, brandInfo: BrandInfo) {
        // -2, -3 and -1 are the negative, neutral and positive buttons of DialogInterface;
        // getButton gives null for a button the dialog lacks or before it is shown, and `?.` then
        // skips it.
        alertDialog.getButton(-2)?.apply {
            setTextColor(brandInfo.accentColor())
        }
        alertDialog.getButton(-3)?.apply {
            setTextColor(brandInfo.accentColor())
        }
        alertDialog.getButton(-1)?.apply {
            setTextColor(brandInfo.accentColor())
        }
    }

    fun buildMessageDialog(activity: FragmentActivity, title: String?, message: String?): MaterialAlertDialogBuilder =
        createBrandedBuilder(activity).apply {
            // A null title falls back to the error title string, while a null message is passed on
            // unchanged.
            val dialogTitle = title ?: activity.getString(R.string.dialog_title_error)
            run {
                setTitle(dialogTitle)
                setMessage(message)
            }
            setPositiveButton(R.string.ok_button_label, DialogButtonListener(1))
        }

    /**
     * Each `by inject` resolves its Koin binding lazily on first read and keeps it for later
     * reads.
     */
    val connectionChecker: AccountSession by KoinJavaComponent.inject(AccountSession::class.java)

    val brandProvider: BrandedResources by KoinJavaComponent.inject(BrandedResources::class.java)

    val progressTinter: BrandThemer by KoinJavaComponent.inject(BrandThemer::class.java)
}
