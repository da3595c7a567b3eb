/*
 * Fragment that watches an injected view model's logo state and dismisses its parent dialog once
 * that state reports success.
 */
package com.calrizo.authentication.ui.action

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import viewmodel.LoginActionViewModel

class LoginAction : Fragment() {
    companion object

    private val viewModel: LoginActionViewModel by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.logoState.observe(this) { state ->
            state?.let {
                // A null or unsuccessful state does nothing, and a parent that isn't a
                // DialogFragment casts to null, so nothing is dismissed.
                if (it.success) (parentFragment as? DialogFragment)?.dismiss()
            }
        }
    }
}
