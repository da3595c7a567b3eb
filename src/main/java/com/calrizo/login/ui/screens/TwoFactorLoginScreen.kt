/*
 * Screen for entering a second-factor login code. It reads its navigation arguments and wires the
 * toolbar and three buttons to TwoFactorClickListener instances distinguished by an integer. The
 * code field gets a text watcher and an editor action handler. State, error, result and code
 * streams are collected while the view exists. As on the other login screens, two
 * BackStackEntryObserver instances watch the TwoFactorDestination entry. The screen data from the
 * arguments is copied into the view model before an OTP check is launched in the view model's
 * scope.
 */
package com.calrizo.login.ui.screens

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.TwoFactorLoginBinding
import kotlinx.coroutines.launch
import listeners.EditorActionHandler
import ma.V_2
import navigation.TwoFactorDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screens.BackStackEntryObserver
import screens.TwoFactorClickListener
import screens.TwoFactorCodeWatcher
import screens.TwoFactorLoginScreenArgs
import viewmodel.TwoFactorLoginViewModel

internal class TwoFactorLoginScreen : Fragment() {
    /**
     * navArgs reads the arguments lazily, and they are first accessed in onViewCreated.
     */
    private val viewModelDelegate = navArgs<TwoFactorLoginScreenArgs>()
    private val viewModel: TwoFactorLoginViewModel by viewModel()
    private val loginViewModelLazy = inject<AnalyticsTracker>()

    private lateinit var binding: TwoFactorLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, 2131624015, null, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(TwoFactorClickListener(this, 0))
        binding.submitButton.setOnClickListener(TwoFactorClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(TwoFactorClickListener(this, 2))
        binding.tertiaryButton.setOnClickListener(TwoFactorClickListener(this, 3))
        // The watcher receives this fragment and sees every edit to the code field. The keyboard
        // action on the same field goes to the editor action handler instead.
        binding.twoFactorLoginCode.addTextChangedListener(TwoFactorCodeWatcher(this))
        binding.twoFactorLoginCode.setOnEditorActionListener(EditorActionHandler(2, this))

        // The four collectors run independently and in parallel. All of them are cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeTwoFactorState(this@TwoFactorLoginScreen) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeTwoFactorErrors(this@TwoFactorLoginScreen) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeTwoFactorResult(this@TwoFactorLoginScreen) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeTwoFactorCode(this@TwoFactorLoginScreen) }

        // Observes the destination's back stack entry until the view is destroyed
        val navController = findNavController().getBackStackEntry(TwoFactorDestination.id)
        val backStackListener = BackStackEntryObserver(navController, 2, this)

        navController.lifecycle.addObserver(backStackListener)
        // The second observer, added to the view lifecycle, is given the first observer because
        // the entry's lifecycle can outlive this view.
        viewLifecycleOwner.lifecycle.addObserver(BackStackEntryObserver(navController, 3, backStackListener))

        // This assignment comes before isOtpLogin is launched, so that coroutine sees the screen
        // data from this navigation. It is repeated on every view creation, using the same
        // arguments each time.
        viewModel.screenData = viewModelDelegate.value.screenData
        viewModel.viewModelScope.launch(V_2.b) { viewModel.isOtpLogin() }
    }
}
