/*
 * Success screen shown after a reset, bound to a ResetSuccessViewModel shared with the activity.
 * It navigates on two sources, a LiveData and a flow, both tied to the view lifecycle, and calls
 * initialize after both are wired.
 */
package com.calrizo.authentication.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calrizo.authentication.R
import core.ExplorerViewModel
import databinding.ResetSuccessBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import screens.BaseScreenFragment
import viewmodel.ResetSuccessViewModel

class ResetSuccessView : BaseScreenFragment() {
    /**
     * Activity-scoped through sharedViewModel, so the instance and its state survive this fragment
     * being destroyed and recreated.
     */
    private val resetSuccessViewModel: ResetSuccessViewModel by sharedViewModel()
    private lateinit var binding: ResetSuccessBinding

    override val explorerViewModel: ExplorerViewModel
        get() = resetSuccessViewModel

    override val layoutId: Int
        get() = R.id.layout_reset_success_activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * Event: A navigation event with a target.
         */
        resetSuccessViewModel.casualNavigationEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }

        // The flow source is collected in the view's lifecycle scope, so it stops when the view is
        // destroyed.
        resetSuccessViewModel.navigationEvent.onEach { navTarget ->
            findNavController().navigate(navTarget)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs after both navigation sources are attached.
        resetSuccessViewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResetSuccessBinding.inflate(inflater, container, false)

        binding.viewModel = resetSuccessViewModel

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
