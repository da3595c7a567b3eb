/*
 * Reset-password screen fragment bound to a view model shared with its activity. onCreateView sets
 * up the binding first. Once the activity is created, the fragment shows start-reset errors as
 * toasts, mirrors newPasswordError onto the new-password field and forwards navigation targets,
 * then calls initialize.
 */
package com.calrizo.authentication.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.calrizo.authentication.R
import core.ExplorerViewModel
import databinding.ResetPasswordBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import screens.BaseScreenFragment
import viewmodel.ResetPasswordViewModel

class ResetPasswordView : BaseScreenFragment() {
    /**
     * sharedViewModel scopes the instance to the host activity, so it outlives this fragment, and
     * any fragment asking for the same type there gets the same object.
     */
    private val resetPasswordViewModelLazy = sharedViewModel<ResetPasswordViewModel>()
    private lateinit var binding: ResetPasswordBinding

    /**
     * Observers are attached here, after onCreateView has assigned binding, so setNewPasswordError
     * can use the lateinit binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * Event: Show password reset start error.
         */
        resetPasswordViewModel.startResetErrorEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                Toast.makeText(
                    context,
                    it,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        // A null message clears the field's error, and collection stops when the view lifecycle
        // ends.
        resetPasswordViewModel.newPasswordError.onEach { message ->
            setNewPasswordError(message)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        /**
         * Event: A navigation event with a target.
         */
        resetPasswordViewModel.navigationEvent.onEach { navTarget ->
            findNavController().navigate(navTarget)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Called only after all three streams are being observed.
        resetPasswordViewModel.initialize()
    }

    override val explorerViewModel: ExplorerViewModel
        get() = resetPasswordViewModel

    val resetPasswordViewModel: ResetPasswordViewModel
        get() = resetPasswordViewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResetPasswordBinding.inflate(inflater, container, false)

        binding.viewModel = resetPasswordViewModel

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The error flag follows the message, so null both clears the text and disables the error
     * state.
     */
    private fun setNewPasswordError(message: String?) {
        binding.inputNewPassword.error = message
        binding.inputNewPassword.isErrorEnabled = message != null
    }

    override val layoutId: Int
        get() = R.id.layout_reset_password_activity
}
