/*
 * A screen that inflates a refresh list, drives it from a BackupProgressViewModel and starts the
 * model's loading routine each time the view is created. Two LiveData streams are observed, and
 * three flows are collected in the view lifecycle scope. Retries and pulls to refresh run the
 * model's sync check. Both routines are launched in the view model scope, so they outlive the
 * view. The list's scroll state is kept in the model's saved state between view destructions.
 */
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
import app.animation.AnimationAdapter
import app.sync2.BackupProgressViewModel
import app.sync2.loadingRoutine
import app.sync2.syncCheckRoutine
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.RefreshListBindingImpl
import app.explorer.intent.ResourceAware
import com.calrizo.R
import app.sharing.ui.ScreenFragmentProvider
import app.sharing.ui.SharingHeaderCollector
import app.sharing.ui.SharingLoadingObserver
import app.sharing.ui.SharingRefreshCollector
import app.sharing.ui.SharingStateCollector
import app.sharing.ui.SharingViewModelProvider

class SharingScreen : ExplorerBaseFragment() {

    /**
     * NONE skips locking, so the first read must come from the main thread. Every later read
     * returns the same model.
     */
    private val viewModelLazy: Lazy<BackupProgressViewModel> = lazy(LazyThreadSafetyMode.NONE, SharingViewModelProvider(this, null, ViewModelDefaults.DEFAULT, ScreenFragmentProvider(this), null) as () -> BackupProgressViewModel)

    val viewModel: BackupProgressViewModel
        get() = viewModelLazy.value

    @JvmField var sharingAdapter: AnimationAdapter? = null
    /**
     * Set in onCreateView. The isInitialized checks below cover callbacks that could come before
     * any inflate.
     */
    lateinit var binding: AbstractRefreshListBinding

    /**
     * The footer divider serves as the base's empty view.
     */
    override fun getEmptyView(): View {
        return binding.footerDivider
    }

    /**
     * A new sync check starts on every call, and an earlier one is not cancelled, so quick
     * repeated retries can overlap.
     */
    override fun onRetry() {
        val sharingViewModel = viewModel
        sharingViewModel.viewModelScope.launch { sharingViewModel.syncCheckRoutine() }
    }

    override fun onCreate(onBackPressedCallback: Bundle?) {
        super.onCreate(onBackPressedCallback)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false, so the fragment machinery adds the view to the container itself.
        binding = RefreshListBindingImpl(null, inflater.inflate(R.layout.sharing, group, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            val sharingViewModel = viewModel
            // If the list has no layout manager, null is stored under the key.
            val layoutManager = binding.recyclerView.layoutManager
            // Keep the list scroll position for when the view is recreated
            sharingViewModel.savedState["key_recycler_data"] = layoutManager?.onSaveInstanceState()
        }
    }

    override fun onViewCreated(view: View, setDefaultArguments: Bundle?) {
        super.onViewCreated(view, setDefaultArguments)
        if (this::binding.isInitialized) {
            binding.lifecycleOwner = viewLifecycleOwner
        }
        viewModel.showProgress.observe(viewLifecycleOwner, ObserverAdapter(4, SharingLoadingObserver(this, 0)))
        // All three flows are cancelled with the view and collected again when it is recreated.
        viewModel.state.onEach(SharingStateCollector(this, null).asCollector()).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.header.onEach(SharingHeaderCollector(this, null).asCollector()).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.refresh.onEach(SharingRefreshCollector(this, null).asCollector()).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.isLoading.observe(viewLifecycleOwner, ObserverAdapter(4, SharingLoadingObserver(this, 1)))
        val sharingViewModel = viewModel
        // Runs in viewModelScope, so each view recreation, such as a return from the back stack,
        // starts one more load, and leaving the view does not stop a running one.
        sharingViewModel.viewModelScope.launch { sharingViewModel.loadingRoutine() }
    }

    override fun getPresenter(): ResourceAware = viewModel

    /** The pull-to-refresh of the list, wired by setupRefresh once a load has started. */
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /** A pull on the list checks the connection and refreshes it, as a retry does. */
    fun setupRefresh() {
        // Does nothing while swipeRefreshLayout is still null, so the field must be set before
        // this call.
        swipeRefreshLayout?.setOnRefreshListener { onRetry() }
    }

    /** A collector block of the package (a SuspendLambda of one value) as the suspend function it is. */
    @Suppress("UNCHECKED_CAST")
    private fun Any.asCollector() = this as suspend (Any?) -> Unit

    companion object {
        const val DEFAULT_STATE = 0
    }
}
