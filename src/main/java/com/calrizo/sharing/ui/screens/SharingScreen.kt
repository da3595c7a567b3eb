package com.calrizo.sharing.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.explorer2.ExplorerBaseFragment
import app.binding.AbstractRefreshListBinding
import injection.ViewModelDefaults
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.devices.nav.ObserverAdapter
import sharinglist.SharingListAdapter
import sharingmodel.BackupProgressViewModel
import app.sync2.LoadingRoutine
import app.sync2.SyncCheckRoutine
import app.sharing.ui.ScreenFragmentProvider
import app.sharing.ui.SharingHeaderCollector
import app.sharing.ui.SharingLoadingObserver
import app.sharing.ui.SharingRefreshCollector
import app.sharing.ui.SharingStateCollector
import app.sharing.ui.SharingViewModelProvider

class SharingScreen : ExplorerBaseFragment() {

    /**
     * NONE skips locking, so the view model must only be first read on the main thread.
     */
    private val viewModelLazy: Lazy<BackupProgressViewModel> = lazy(LazyThreadSafetyMode.NONE, SharingViewModelProvider(this, null, ViewModelDefaults.DEFAULT, ScreenFragmentProvider(this), null))

    override val viewModel: BackupProgressViewModel
        get() = viewModelLazy.value

    lateinit var sharingAdapter: SharingListAdapter
    lateinit var binding: AbstractRefreshListBinding

    /**
     * The no-network layout doubles as the empty view.
     */
    override fun emptyView(): View {
        return binding.noNetworkLayout
    }

    override fun onRetry() {
        val sharingViewModel = viewModel
        // Retry runs in the view model scope, so it carries on if the view is destroyed.
        sharingViewModel.viewModelScope.launch(block = SyncCheckRoutine(sharingViewModel, null))
    }

    override fun onCreate(onBackPressedCallback: Bundle?) {
        super.onCreate(onBackPressedCallback)
        // This screen adds items to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The root is not attached here because the fragment manager attaches it itself.
        binding = AbstractRefreshListBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding may never have been inflated, and reading an unset lateinit would throw.
        if (this::binding.isInitialized) {
            val sharingViewModel = viewModel
            val layoutManager = binding.recyclerView.layoutManager
            // Keep the list scroll position for when the view is recreated
            sharingViewModel.recyclerStates.put(layoutManager?.onSaveInstanceState(), "key_recycler_data")
        }
    }

    override fun onViewCreated(view: View, setDefaultArguments: Bundle?) {
        super.onViewCreated(view, setDefaultArguments)
        if (this::binding.isInitialized) {
            binding.lifecycleOwner = viewLifecycleOwner
        }
        // Observers use the view lifecycle, so each recreated view gets one fresh set.
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(4, SharingLoadingObserver(this, 0)))
        viewModel.state.onEach(SharingStateCollector(this, null)).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.header.onEach(SharingHeaderCollector(this, null)).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.refresh.onEach(SharingRefreshCollector(this, null)).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.errors.observe(viewLifecycleOwner, ObserverAdapter(4, SharingLoadingObserver(this, 1)))
        val sharingViewModel = viewModel
        // Loading starts on every view creation and runs in the view model scope, not the view's.
        sharingViewModel.viewModelScope.launch(block = LoadingRoutine(sharingViewModel, null))
    }
}
