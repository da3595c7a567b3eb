package com.calrizo.dashboard.ui.custom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.n_2
import androidx.lifecycle.w0_2
import app.brand2.BrandThemer
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import app.share.BaseDialogFragment
import app.dialogs2.DialogClickListener
import app.dialogs2.DialogFactory
import app.dialogs2.DialogShowListener
import app.dialogs.CancelListener
import app.navigation.AuthenticationViewModel
import logout.LogoutStartJob
import org.koin.android.ext.android.inject
import resources.ResourceProvider
import v3.b_2
import z9.Y_2

class AppLogoutDialog : n_2() {

    /**
     * Each call shows a new LogoutDialogFragment and makes this fragment its target before the
     * parent view is built.
     */
    override fun J(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Shows the logout dialog with this fragment as its target
        LogoutDialogFragment().run {
            // The same 454 is passed to both calls; change them together so the two stay matched.
            showInManager(this@AppLogoutDialog.D_3, 454)
            l0(454, this@AppLogoutDialog)
        }
        return super.J(inflater, group, bundle)
    }

    class LogoutDialogFragment : BaseDialogFragment() {
        val viewModel: AuthenticationViewModel by inject()
        val resourceProvider: ResourceProvider by inject()
        val brandThemer: BrandThemer by inject()

        override fun G(bundle: Bundle?) {
            super.G(bundle)
            // Both collectors are attached before LogoutStartJob is launched below; keep that
            // order when adding steps.
            f_2.Q(Y_2(viewModel.logoutState, LogoutStateCollector(this, null)), w0_2.e(d0()))
            f_2.Q(Y_2(viewModel.navigationEvents, NavigationEventCollector(this, null)), w0_2.e(d0()))
            val viewModel = viewModel
            d_2.G(w0_2.g(viewModel), null, 0, LogoutStartJob(viewModel, null), 3)
        }

        override fun createDialog(): Dialog = b_2(f0()).apply {
            checkNotNull(resourceProvider)
            m(2132083054)
            checkNotNull(resourceProvider)
            h()
            checkNotNull(resourceProvider)
            k(2132082878, DialogClickListener(8, this@LogoutDialogFragment))
            a.n = true
            a.o = CancelListener(6, this@LogoutDialogFragment)
        }.a().apply {
            // Touching outside never closes it; it closes only through its button or the cancel
            // listener.
            setCanceledOnTouchOutside(false)
            setOnShowListener(DialogShowListener(this, brandThemer, 1))
        }

        override fun createProgressDialog(): Dialog = DialogFactory.createProgressDialog(f0(), viewModel.resources.getString(2132082747)).apply {
            // It cannot be cancelled by the user, so it stays up until code closes it.
            setCancelable(false)
        }
    }
}
