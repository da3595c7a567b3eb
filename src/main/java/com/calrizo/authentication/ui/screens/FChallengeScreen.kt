/*
 * Challenge screen fragment that feeds login arguments into a ChallengeViewModel, picks a local
 * mode and requests a code. onCreateView binds the layout to the view model. onViewCreated copies
 * the user, password and supported-mode strings from the arguments, picks a mode once per saved
 * state and launches requestCode. It then wires toasts and navigation to the view model's streams
 * before calling initialize.
 */
package com.calrizo.authentication.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import core.ExplorerViewModel
import databinding.ChallengeScreenBinding
import explorer.ExplorerFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import twofa.QRMode
import viewmodel.ChallengeViewModel

class FChallengeScreen : ExplorerFragment() {
    /**
     * Kept as a Lazy so the challengeViewModel getter, the binding and explorerViewModel all share
     * one instance, resolved on first access.
     */
    private val challengeViewModelLazy = viewModel<ChallengeViewModel>()
    private lateinit var binding: ChallengeScreenBinding
    private val appNavigation: FragmentFactory by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeScreenBinding.inflate(inflater, container, false)

        binding.viewModel = challengeViewModel

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = challengeViewModel
        val userArg = arguments?.getString("key_user")
        val passwordArg = arguments?.getString("key_password")
        val modesArg = arguments?.getString("key_supported_2fa_mode")

        with(viewModel) {
            // Missing arguments become empty strings, so an absent mode list ends up choosing NONE
            // below.
            user = userArg ?: ""
            password = passwordArg ?: ""
            supported2faModes = modesArg ?: ""

            // The locally chosen mode survives recreation in the saved state.
            if (savedStateHandle.get<QRMode>("key_local_2fa_mode") == null) {
                // Order matters because "TOTP" contains "OTP", so TOTP is tested first; for
                // example "otp,totp" gives TOTP, "OTP" gives OTP and "" gives NONE.
                val mode = when {
                    supported2faModes.contains("TOTP", ignoreCase = true) -> QRMode.TOTP
                    supported2faModes.contains("OTP", ignoreCase = true) -> QRMode.OTP
                    else -> QRMode.NONE
                }
                qrMode = mode
                savedStateHandle["key_local_2fa_mode"] = mode
            }

            // Read back from the saved state on every call, so a recreated view keeps the earlier
            // choice instead of deriving it again.
            qrMode = savedStateHandle.get<QRMode>("key_local_2fa_mode") ?: QRMode.NONE

            // Launched in the view model's scope, so the request isn't cancelled with the view,
            // and it runs again each time the view is created.
            viewModelScope.launch { requestCode() }
        }

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        challengeViewModel.invalidSixDigitCode.onEach { message ->
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT,
            ).show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        challengeViewModel.errorMsg.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                Toast.makeText(
                    context,
                    it,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        // Verification Succeed
        challengeViewModel.verificationSucceed.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                Toast.makeText(
                    context,
                    it,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        // Event: A navigation event with a target.
        challengeViewModel.navigationEvent.onEach { navTarget ->
            findNavController().navigate(navTarget)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Called last, after every observer and collector is attached.
        challengeViewModel.initialize()
    }

    override val explorerViewModel: ExplorerViewModel
        get() = challengeViewModel

    val challengeViewModel: ChallengeViewModel
        get() = challengeViewModelLazy.value
}
