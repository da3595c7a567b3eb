/*
 * Runs a logout behind a dialog: a host fragment shows the inner LogoutDialogFragment with itself
 * as target, and the inner fragment starts LogoutStartJob as soon as it is created. The inner
 * fragment listens to the view model's logout state and navigation events, and builds both a
 * branded alert dialog and a progress dialog that cannot be cancelled.
 */
package com.calrizo.dashboard.ui.custom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.brand2.BrandThemer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import app.share.BaseDialogFragment
import app.dialogs2.DialogClickListener
import app.dialogs2.DialogFactory
import app.dialogs2.DialogShowListener
import app.dialogs.CancelListener
import app.navigation.AuthenticationViewModel
import logout.LogoutStartJob
import org.koin.android.ext.android.inject
import resources.ResourceProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrizo.core.ui.activity.onEach
import kotlinx.coroutines.launch

class AppLogoutDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Shows the logout dialog with this fragment as its target
        if (bundle == null) LogoutDialogFragment().run {
            // Runs only on first creation; on restore the fragment manager recreates the inner
            // dialog itself, so showing it again here would add a second one.
            showInManager(this@AppLogoutDialog.parentFragmentManager, 454)
            setTargetFragment(this@AppLogoutDialog, 454)
        }
        return super.onCreateView(inflater, group, bundle)
    }

    class LogoutDialogFragment : BaseDialogFragment() {
        val viewModel: AuthenticationViewModel by inject()
        val resourceProvider: ResourceProvider by inject()
        val brandThemer: BrandThemer by inject()

        override fun onCreate(bundle: Bundle?) {
            super.onCreate(bundle)
            // Both collectors stop when this fragment is destroyed, and they are launched before
            // the logout job starts.
            viewModel.logoutState.onEach(LogoutStateCollector(this, null)).launchIn(lifecycleScope)
            viewModel.navigationEvents.onEach(NavigationEventCollector(this, null)).launchIn(lifecycleScope)
            // The local copy makes the coroutine capture only the view model, so the job in
            // viewModelScope holds no reference to the fragment.
            val viewModel = viewModel
            viewModel.viewModelScope.launch { LogoutStartJob(viewModel)() }
        }

        override fun createDialog(): Dialog = MaterialAlertDialogBuilder(requireContext()).apply {
            checkNotNull(resourceProvider)
            setTitle(2132083054)
            checkNotNull(resourceProvider)
            // h(): a builder call whose argument the decompiled code lost; left out
            checkNotNull(resourceProvider)
            setPositiveButton(2132082878, DialogClickListener(8, this@LogoutDialogFragment))
            // Back can cancel the dialog, but setCanceledOnTouchOutside below keeps taps outside
            // it from dismissing it.
            setCancelable(true)
            setOnCancelListener(CancelListener(6, this@LogoutDialogFragment))
        }.create().apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener(DialogShowListener(this, brandThemer, 1))
        }

        override fun createProgressDialog(): Dialog = DialogFactory.createProgressDialog(requireContext(), resourceProvider.getStringResource(2132082747)).apply {
            setCancelable(false)
        }
    }
}
