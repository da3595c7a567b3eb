/*
 * Builds an alert dialog from its arguments, with a single button that dismisses it.
 */
package com.calrizo.core.ui.custom

import android.app.Dialog
import android.os.Bundle
import app.dialogs2.DialogShowListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrizo.core.R

class AdvancedMessageBox : MessageBox() {

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val msgArrayRes = arguments?.getInt("msgArrayRes") ?: 0
		// A positive msgArrayRes wins, so element 0 of that string array is the title and element
		// 1 the body; the array needs at least two entries. Otherwise titleRes and msgRes are
		// used.
		val title = when {
			msgArrayRes > 0 -> resources.getStringArray(msgArrayRes)[0]
			else -> getString(arguments?.getInt("titleRes") ?: 0)
		}
		val body = when {
			msgArrayRes > 0 -> resources.getStringArray(msgArrayRes)[1]
			else -> getString(arguments?.getInt("msgRes") ?: 0)
		}
		val constructDialog = MaterialAlertDialogBuilder(requireContext()).apply {
			setMessage(body)
			setTitle(title)
			// The OK fallback applies when arguments is null or the bundle lacks the key.
			setPositiveButton(arguments?.getInt("confirmBtnRes", R.string.AB_OK) ?: R.string.AB_OK) { _, _ ->
				dismiss()
			}
		}
		
		val alertDialog = constructDialog.create()
		// Once the dialog is shown, the listener gets it together with brandThemer.
		alertDialog.setOnShowListener(DialogShowListener(alertDialog, brandThemer, 1))
		return alertDialog
	}
}
