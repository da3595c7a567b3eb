package app.ui.support

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.brand2.BrandThemer
import app.branding.BrandedResources
import app.dialogs2.DialogShowListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject

class MaterialDialogFragment : DialogFragment() {

    private val viewModel: BrandThemer by inject()

    private val settings: BrandedResources by inject()

    companion object {}

    override fun onStart() {
        super.onStart()
        // With both flags off, neither an outside touch nor back closes the dialog; only the two
        // buttons do, each reporting its result code and calling dismiss().
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This throws if the fragment was created without arguments.
        val args = requireArguments()
        val context = requireContext()
        // The injected resources are resolved before the dialog is built
        settings
        return MaterialAlertDialogBuilder(context, 2132149415).apply {
            setTitle(args.getString("key_material_dialog_title"))
            setMessage(args.getString("key_material_dialog_message"))

            setPositiveButton(args.getString("key_material_dialog_positive_button_text"),
                ResultClickListener(this@MaterialDialogFragment, 0))

            setNegativeButton(args.getString("key_material_dialog_negative_button_text"),
                ResultClickListener(this@MaterialDialogFragment, 1))

        }.create().apply {
            // The listener runs when the dialog is shown, after the builder has created it.
            setOnShowListener(DialogShowListener(this, viewModel, 1))
        }
    }
}
