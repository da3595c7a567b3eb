package com.calrizo.core.ui.custom

import app.brand2.BrandThemer
import app.ui.support.MessageBoxCallback
import app.ui.support.MessageBoxClickListener
import dialogs.DialogBuilder
import app.dialogs2.DialogShowListener
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject

/**
 * Built from arguments: msgArrayRes gives title at index 0 and message at index 1; otherwise
 * titleRes and msgRes are used.
 */
open class MessageBox : DialogFragment() {

    val brandThemer: BrandThemer by inject()

    @JvmField
    var callback: MessageBoxCallback? = null

    final override fun G(
        savedInstanceState: Bundle?
    ) {
        super.G(savedInstanceState)
        k0()
    }

    final override fun M() {
        val dialog = v0 ?: null
        if (dialog != null && t()) {
            dialog.setDismissMessage(null)
        }
        super.M()
    }

    override fun X() {
        super.X()
        val dialog = v0 ?: null
        // Taps outside the dialog never dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val extras = q
        // With no arguments this is 0, so the titleRes/msgRes path is taken.
        val arrayId = extras?.getInt("msgArrayRes") ?: 0
        val header = if (arrayId > 0) {
            s().getStringArray(arrayId)[0]
        } else {
            val messageExtras = q
            u(messageExtras?.getInt("titleRes") ?: 0)
        }
        val message = if (arrayId > 0) {
            s().getStringArray(arrayId)[1]
        } else {
            val messageExtras = q
            u(messageExtras?.getInt("msgRes") ?: 0)
        }
        val builder = DialogBuilder(f0())
        builder.params.message = message
        builder.params.title = header

        val extras2 = q
        val okLabel = extras2?.getInt("confirmBtnRes", android.R.string.ok) ?: android.R.string.ok

        builder.setPositiveButton(okLabel, MessageBoxClickListener(this, 0))

        val extras3 = q
        // The cancel button is left out only when arguments exist without cancelBtnRes. With no
        // arguments at all, a platform-labelled cancel button is added.
        if (extras3 != null && extras3.getInt("cancelBtnRes", -1) == -1) {
        } else {
            val extras4 = q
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
