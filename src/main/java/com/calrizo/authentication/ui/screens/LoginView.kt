/*
 * Login screen fragment that binds a LoginViewModel to its layout and turns the view model's
 * events into UI actions. Activities requested through launchActivityEvent start for a result
 * under request code 2270. A successful result carrying both credentials fills the fields and
 * starts login. The fragment also shows error toasts, takes a username handed back through the
 * back-stack saved state, manages the text-field error states and forwards navigation targets to
 * the nav controller before calling initialize.
 */
package com.calrizo.authentication.ui.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.auth.flow.LoginViewCallback
import com.calrizo.authentication.R
import core.ExplorerViewModel
import databinding.LoginScreenBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import screens.BaseScreenFragment
import viewmodel.LoginViewModel

class LoginView : BaseScreenFragment() {
    /**
     * Resolved lazily from Koin on first access through loginViewModel, which the binding,
     * explorerViewModel and every observer share.
     */
    private val loginViewModelLazy = inject<LoginViewModel>()

    override val explorerViewModel: ExplorerViewModel
        get() = loginViewModel

    lateinit var binding: LoginScreenBinding
    override val layoutId: Int
        get() = R.id.layout_login_screen

    val loginViewModel: LoginViewModel
        get() = loginViewModelLazy.value

    /**
     * A null message clears the text and turns the error state off; any non-null message turns it
     * on.
     */
    private fun setUsernameError(message: String?) {
        binding.inputUsername.error = message
        binding.inputUsername.isErrorEnabled = message != null
    }

    private fun setPasswordError(message: String?) {
        binding.inputPassword.error = message
        binding.inputPassword.isErrorEnabled = message != null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only code 2270, the one used with startActivityForResult below, is handled here; any
        // other code goes to the superclass.
        if (requestCode == 2270) {
            if (resultCode == Activity.RESULT_OK) {
                val username = data?.getStringExtra("USERNAME")
                val password = data?.getStringExtra("PASSWORD")
                val viewModel = loginViewModel
                // If either extra is missing, the fields stay untouched and no login starts.
                if (username != null && password != null) {
                    viewModel.username.set(username)
                    viewModel.password.set(password)
                    viewModel.viewModelScope.launch { viewModel.login() }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so the view model sees the action of the activity's current
        // intent, not only the one present at view creation.
        loginViewModel.intentAction = activity?.intent?.action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loginViewModel.intentAction = activity?.intent?.action

        loginViewModel.launchActivityEvent.observe(viewLifecycleOwner) {
            startActivityForResult(it, 2270)
        }

        loginViewModel.errorMsg.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                Toast.makeText(
                    context,
                    it,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        val navBackStackEntry = findNavController().currentBackStackEntry

        // Any value stored under this key in this destination's saved state replaces the username
        // field.
        navBackStackEntry?.savedStateHandle?.getLiveData<String>("key_target_data")
            ?.observe(viewLifecycleOwner) {
                loginViewModel.username.set(it)
            }

        // Clears the field errors on a failed login state
        loginViewModel.loginState.onEach {
            // Only an explicit false clears both errors; a null state or a success leaves them as
            // they are.
            if (it?.success == false) {
                setUsernameError(null)
                setPasswordError(null)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        loginViewModel.errorTextChanged.observe(viewLifecycleOwner) { event ->
            setPasswordError(event?.getContentIfNotHandled())
        }

        // Each launch result goes to a new LoginViewCallback built from this fragment and 2.
        loginViewModel.launchResult.observe(viewLifecycleOwner) { LoginViewCallback(this, 2).invoke(it) }

        // Event: A navigation event with a target.
        loginViewModel.navigationEvent.onEach {
            findNavController().navigate(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        loginViewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginScreenBinding.inflate(inflater, container, false)

        binding.viewModel = loginViewModel

        binding.lifecycleOwner = viewLifecycleOwner

        // Forces the pending bindings to apply now, so the view already holds the view model's
        // values when it is returned.
        binding.executePendingBindings()

        return binding.root
    }

    companion object {
        /** The flags the screen's callbacks are built with: none. */
        const val defaultFlags: Int = 0
    }
}
