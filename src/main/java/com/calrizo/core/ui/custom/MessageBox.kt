/*
 * Shows a Material alert that outside touches cannot cancel, with title, message and button labels
 * taken from string resource ids in the fragment arguments. The instance is retained across
 * configuration changes. Button presses go to MessageBoxClickListener with 0 for confirm and 1 for
 * cancel, and a show listener applies the brand theme.
 */
package com.calrizo.core.ui.custom

import app.brand2.BrandThemer
import app.ui.support.MessageBoxCallback
import app.ui.support.MessageBoxClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dialogs2.DialogShowListener
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject

open class MessageBox : DialogFragment() {

    val brandThemer: BrandThemer by inject()

    @JvmField
    var callback: MessageBoxCallback? = null

    final override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the fragment and its callback across configuration changes;
        // onDestroyView checks this flag.
        retainInstance = true
    }

    final override fun onDestroyView() {
        val dialog = dialog ?: null
        if (dialog != null && retainInstance) {
            // Clearing the dismiss message stops the dialog from dismissing the retained fragment
            // when its view is torn down on a configuration change.
            dialog.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: null
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val extras = arguments
        val arrayId = extras?.getInt("msgArrayRes") ?: 0
        // When msgArrayRes is above 0, item 0 of that string array is the title and item 1 the
        // message; otherwise titleRes and msgRes are read.
        val header = if (arrayId > 0) {
            resources.getStringArray(arrayId)[0]
        } else {
            val messageExtras = arguments
            getString(messageExtras?.getInt("titleRes") ?: 0)
        }
        val message = if (arrayId > 0) {
            resources.getStringArray(arrayId)[1]
        } else {
            val messageExtras = arguments
            getString(messageExtras?.getInt("msgRes") ?: 0)
        }
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(message)
        builder.setTitle(header)

        val extras2 = arguments
        val okLabel = extras2?.getInt("confirmBtnRes", android.R.string.ok) ?: android.R.string.ok

        builder.setPositiveButton(okLabel, MessageBoxClickListener(this, 0))

        val extras3 = arguments
        // A cancel button is added unless arguments exist and cancelBtnRes is absent or -1; with
        // null arguments it shows the default cancel label.
        if (extras3 != null && extras3.getInt("cancelBtnRes", -1) == -1) {
        } else {
            val extras4 = arguments
            val cancelLabel = extras4?.getInt("cancelBtnRes", android.R.string.cancel) ?: android.R.string.cancel
            builder.setNegativeButton(cancelLabel, MessageBoxClickListener(this, 1))
        }

        val dialog = builder.create()
        val brandingAssistant: BrandThemer = brandThemer
        dialog.setOnShowListener(DialogShowListener(dialog, brandingAssistant, 1))

        return dialog
    }

    companion object
}
