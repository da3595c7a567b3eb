/*
 * Shows ProgressViewModel's progress in a frameless dialog that ignores touches outside it. The
 * dialog closes itself once progressVisible turns false, and pressing back asks the view model to
 * cancel everything. The binding receives the view model and the view lifecycle, so bound values
 * update while the view lives.
 */
package com.calrizo.core.ui.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.binding.ItemCategoryBinding
import app.explorer2.ObservingFragment
import app.explorer3.ProgressViewModel
import app.explorer3.cancelEverything
import com.calrizo.core.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancellableLoadingScreen : ObservingFragment()  {
	override val explorerViewModel: ProgressViewModel by viewModel()
	private lateinit var binding: ItemCategoryBinding

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
    // Runs for every back key event, down and up alike, so cancelEverything may run more than once
    // per press. Returning false leaves the event unconsumed, so the dialog's own back handling
    // still applies.
    dialog?.setOnKeyListener { _, keyCode, _ ->
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        explorerViewModel.cancelEverything()
      }
      false
    }

		explorerViewModel.progressVisible.observe(viewLifecycleOwner, Observer<Any?> { isVisible ->
			if (isVisible == false) dismiss()
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding = ItemCategoryBinding.inflate(inflater, container, false)
		this.binding = binding
		val view = binding.root

		binding.lifecycleOwner = viewLifecycleOwner

		binding.viewModel = explorerViewModel

		return view
	}

	override fun onStart() {
		super.onStart()

		val window = dialog?.window
		// Done in onStart, when the dialog's window exists.
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.setCanceledOnTouchOutside(false)
	}

	companion object {
		/** Read by NavigationObserver beside the screen's window animation; no flags. */
		const val TAG = 0
	}
}
