/*
 * Shows a branded prompt before leaving the app, and cancelling it by back press or by touching
 * outside finishes the host activity. The message and button texts come from a BrandedResources
 * instance fetched from Koin on first use.
 */
package app.injection

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.branding.BrandedResources
import app.dialogs2.DialogFactory
import com.calrizo.R
import org.koin.android.ext.android.get

class ExitConfirmDialog : DialogFragment() {
    /**
     * Resolved from the Koin container the first time onCreateDialog reads viewModel.
     */
    private val viewModelHolder = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { get<BrandedResources>() }
    )

    private val viewModel: BrandedResources
        get() = viewModelHolder.value

    override fun onCancel(dialog: DialogInterface) {
        requireActivity().finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogFactory.createBrandedBuilder(requireContext())
        // The brand's app name is the format argument of the message string.
        val message = viewModel.getFormattedStringResource(
            R.string.alert_message_close_app,
            viewModel.brandManager.brand.appName()
        )
        builder.setTitle(R.string.alert_confirm_leave_title)
        builder.setMessage(message)
        // Lets back presses and outside touches cancel the dialog, which routes to onCancel.
        builder.setCancelable(true)
        val ok = viewModel.getStringResource(R.string.all_ok)
        builder.setPositiveButton(ok) { _, _ ->
        }

        return builder.create()
    }

    companion object DefaultsCompanion {
        const val DEFAULT_FLAGS = 0
    }
}
