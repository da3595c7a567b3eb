package com.calrizo.search.ui.screen

import app.files.ui.FileActionHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.explorer2.BaseExplorerFragment
import app.brand2.BrandManager
import injection.ViewModelDefaults
import app.devicetypes.ItemKind
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nav.ArgumentsLazy
import app.devices.nav.ObserverAdapter
import app.explorer3.RootFileViewModel
import app.search3.SearchViewModel
import app.search.explorer.ActivityCreationExtrasProvider
import app.search.explorer.ActivityViewModelFactoryProvider
import app.search.explorer.ActivityViewModelStoreProvider
import app.search.explorer.FragmentArgumentsProvider
import app.search.explorer.FragmentProvider
import app.search.explorer.SearchExplorerScreenArgs
import app.search.explorer.SearchExplorerViewModelProvider
import app.search.explorer.SearchStateCollector
import app.search.explorer.SearchStateObserver

class SearchExplorerScreen : BaseExplorerFragment() {

    /**
     * NONE skips locking, so the view model must only be first read on the main thread.
     */
    private val viewModelLazy: Lazy<SearchViewModel> = lazy(LazyThreadSafetyMode.NONE, SearchExplorerViewModelProvider(this, null, ViewModelDefaults.DEFAULT, FragmentProvider(this), null))

    override val viewModel: SearchViewModel
        get() = viewModelLazy.value

    private val stateLazy = ArgumentsLazy(SearchExplorerScreenArgs::class, FragmentArgumentsProvider(this))

    override val initialArguments: Bundle
        get() = stateLazy.value.toBundle()

    /**
     * Scoped to the activity, so this instance is shared with the activity and its other
     * fragments.
     */
    private val viewModelProvider = ViewModelLazy(RootFileViewModel::class, ActivityViewModelStoreProvider(this), ActivityViewModelFactoryProvider(this), ActivityCreationExtrasProvider(null, this))

    /**
     * Fragments shown inside this screen go to the child manager and live and die with it.
     */
    override val baseFragmentManager: FragmentManager
        get() = childFragmentManager
    override val actionHandler = FileActionHandler(this, ItemKind.Briefcase)

    override fun onViewCreated(view: View, setDefaultArguments: Bundle?) {
        // The binding may be absent here, so it is only set up when it exists.
        if (_binding != null) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@SearchExplorerScreen.viewModel
            }
        }
        // Every observer and collector is tied to the view lifecycle, so it stops on view
        // destruction and is not doubled on recreation.
        viewModel.loadingEvents.observe(viewLifecycleOwner, ObserverAdapter(2, SearchStateObserver(this, 0)))
        viewModel.results.onEach(SearchStateCollector(this, null)).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ObserverAdapter(2, SearchStateObserver(this, 1)))
        // Pull-to-refresh is turned off on this screen.
        binding.refreshLayout.isEnabled = false
        // The base setup runs last, after the observers are in place and refresh is disabled.
        super.onViewCreated(view, setDefaultArguments)
    }

    override fun onCreate(onBackPressedCallback: Bundle?) {
        super.onCreate(onBackPressedCallback)
        // Brand setup needs a context, so it runs after the fragment is created.
        BrandManager.instantiate(requireContext())
    }

    companion object
}
