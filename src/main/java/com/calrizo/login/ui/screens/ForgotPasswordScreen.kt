/*
 * Screen for the password-reset flow. It inflates its layout and connects the submit button,
 * secondary button, toolbar navigation and input editor action to listener objects that receive
 * this fragment. It collects errors and navigation events in the view's lifecycle scope. One
 * observer is tied to a navigation back stack entry, and a second observer on the view lifecycle
 * is handed the first. Message observation runs in the view model's scope.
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
import databinding.ForgotPasswordBinding
import kotlinx.coroutines.launch
import listeners.EditorActionHandler
import ma.V_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screens.BackStackEntryObserver
import screens.ForgotPasswordClickListener
import viewmodel.ForgotPasswordViewModel

internal class ForgotPasswordScreen : Fragment() {
    private lateinit var binding: ForgotPasswordBinding
    private val viewModel: ForgotPasswordViewModel by viewModel()
    private val sessionLazy = inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, 2131624012, null, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.submitButton.setOnClickListener(ForgotPasswordClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ForgotPasswordClickListener(this, 1))
        binding.toolbar.setNavigationOnClickListener(ForgotPasswordClickListener(this, 2))
        binding.inputField.setOnEditorActionListener(EditorActionHandler(1, this))

        // These collectors are bound to the view lifecycle, not the fragment's. They are cancelled
        // when the view is destroyed and started again if the view is recreated from the back
        // stack.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeErrors(this@ForgotPasswordScreen) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeNavigation(this@ForgotPasswordScreen) }

        // Observes the destination's back stack entry until the view is destroyed
        val controller = findNavController().getBackStackEntry(2131427700)
        val backStackListener = BackStackEntryObserver(controller, 0, this)

        controller.lifecycle.addObserver(backStackListener)
        // The back stack entry's lifecycle can outlive this fragment's view. That is why a second
        // observer is registered on the view lifecycle and given a reference to the first.
        viewLifecycleOwner.lifecycle.addObserver(BackStackEntryObserver(controller, 1, backStackListener))

        // This runs in viewModelScope rather than the view's scope, so it is not cancelled when
        // the view is destroyed.
        viewModel.viewModelScope.launch(V_2.b) { viewModel.observeMessages() }
    }
}
