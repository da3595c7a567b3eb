/*
 * Email and password login screen. It wires the login button, secondary button and the password
 * field's editor action. It collects email errors, password errors and login results while the
 * view exists. The LoginDestination back stack entry is tracked with the same paired
 * BackStackEntryObserver setup used by the other screens. An activity-result launcher with a
 * LoginResultCallback is registered when the fragment is constructed. Saved form state is observed
 * in the view model's scope. The companion functions let other classes show or clear a field error
 * on a given screen instance.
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
import d.f_2
import databinding.UserLoginBinding
import kotlinx.coroutines.launch
import listeners.EditorActionHandler
import ma.V_2
import navigation.LoginDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screens.BackStackEntryObserver
import screens.LoginResultCallback
import screens.UserLoginClickListener
import viewmodel.UserLoginViewModel

internal class UserLoginScreen : Fragment() {
    private val viewModel: UserLoginViewModel by viewModel()
    private val sessionLazy = inject<AnalyticsTracker>()
    /**
     * This is set in a property initializer because registerForActivityResult must be called
     * before the fragment reaches the created state.
     */
    private val loginLauncher = registerForActivityResult(f_2(), LoginResultCallback(1, this))

    private lateinit var binding: UserLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, 2131624016, null, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.loginButton.setOnClickListener(UserLoginClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(UserLoginClickListener(this, 1))
        binding.passwordInput.setOnEditorActionListener(EditorActionHandler(3, this))

        // Each error stream has its own collector, so email and password errors can update
        // independently. All three collectors stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.collectEmailErrors(this@UserLoginScreen) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.collectPasswordErrors(this@UserLoginScreen) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.collectLoginResults(this@UserLoginScreen) }

        // Observes the destination's back stack entry until the view is destroyed
        val navController = findNavController().getBackStackEntry(LoginDestination.id)
        val backStackListener = BackStackEntryObserver(navController, 4, this)

        navController.lifecycle.addObserver(backStackListener)
        // The second observer, on the view lifecycle, receives the first because the back stack
        // entry's lifecycle can outlive this view.
        viewLifecycleOwner.lifecycle.addObserver(BackStackEntryObserver(navController, 5, backStackListener))

        // This runs in viewModelScope, so it is not cancelled when the view is destroyed.
        viewModel.viewModelScope.launch(V_2.b) { viewModel.observeSavedFormState() }
    }

    companion object {
        /**
         * A null error clears the message and turns error display off. Any non-null string, even
         * an empty one, turns it on. binding is lateinit, so calling this before onCreateView
         * throws.
         */
        fun showEmailError(loginFragment: UserLoginScreen, error: String?) {
            loginFragment.binding.emailLayout.error = error
            loginFragment.binding.emailLayout.isErrorEnabled = error != null
        }

        /**
         * Same rule as showEmailError, applied to the password field. For example,
         * showPasswordError(screen, null) clears an earlier message and disables the error state.
         */
        fun showPasswordError(loginFragment: UserLoginScreen, error: String?) {
            loginFragment.binding.passwordLayout.error = error
            loginFragment.binding.passwordLayout.isErrorEnabled = error != null
        }
    }
}
