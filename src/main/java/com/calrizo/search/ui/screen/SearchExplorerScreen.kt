/*
 * A search results screen on the shared explorer base. Its search view model, navigation arguments
 * and file action handler are fed to the base through overrides. It also shares a
 * RootFileViewModel with the host activity. onViewCreated binds the layout to the search view
 * model and subscribes to its loading, event and navigation streams, all scoped to the view
 * lifecycle. Only then does it hand over to the base.
 */
package com.calrizo.search.ui.screen

import app.files.ui.FileActionHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.explorer2.BaseExplorerFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.ListPageBinding
import jp.wasabeef.recyclerview.adapters.AnimationAdapter
import app.brand2.BrandManager
import org.koin.androidx.viewmodel.scope.emptyState
import app.devicetypes.ItemKind
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.navigation.NavArgsLazy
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
     * NONE skips locking, so the first read must come from the main thread. After that, every call
     * returns the same instance.
     */
    private val viewModelLazy: Lazy<SearchViewModel> = lazy(LazyThreadSafetyMode.NONE, SearchExplorerViewModelProvider(this, null, emptyState(), FragmentProvider(this), null) as () -> SearchViewModel)

    /**
     * Returns the cached instance, so the repeated calls in onViewCreated all reach one view
     * model.
     */
    override fun createViewModel(): SearchViewModel = viewModelLazy.value

    /**
     * The navigation arguments are parsed from the fragment's arguments on first read only.
     */
    private val stateLazy = NavArgsLazy(SearchExplorerScreenArgs::class, FragmentArgumentsProvider(this) as () -> Bundle)

    /**
     * Turns the parsed arguments back into a Bundle for the base's initial state.
     */
    override fun getInitialArguments(): Bundle = stateLazy.value.toBundle()

    /**
     * Uses the activity's store and factory, so every fragment of the same activity gets this one
     * RootFileViewModel.
     */
    @JvmField val viewModelProvider = ViewModelLazy(RootFileViewModel::class, ActivityViewModelStoreProvider(this) as () -> ViewModelStore, ActivityViewModelFactoryProvider(this) as () -> ViewModelProvider.Factory, ActivityCreationExtrasProvider(null, this) as () -> CreationExtras)

    /**
     * Child fragments of this screen are managed inside it, not by the activity.
     */
    override fun getBaseFragmentManager(): FragmentManager = childFragmentManager
    private val fileActionHandler = FileActionHandler(this, ItemKind.Briefcase)

    override fun getActionHandler(): FileActionHandler = fileActionHandler

    /** The list page's binding, for the screen's collectors (the base keeps it protected). */
    val binding2: ListPageBinding
        get() = binding

    /** The list's adapter, for the screen's collectors (the base keeps it protected). */
    var listAdapter: AnimationAdapter?
        get() = adapter
        set(value) {
            adapter = value
        }

    override fun onViewCreated(view: View, setDefaultArguments: Bundle?) {
        // The binding gets the view lifecycle owner before bindState, so its LiveData bindings
        // stop with the view.
        if (binding != null) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                bindState(createViewModel())
            }
        }
        // Registered against viewLifecycleOwner, so the observer is removed when the view is
        // destroyed and added again when it is recreated.
        createViewModel().loadingEvents.observe(viewLifecycleOwner, ObserverAdapter(2, SearchStateObserver(this, 0)))
        // Collected in the view's lifecycle scope, so collection is cancelled in onDestroyView and
        // starts afresh on the next onViewCreated.
        createViewModel().eventFlow.onEach(SearchStateCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        createViewModel().navigationEvents.observe(viewLifecycleOwner, ObserverAdapter(2, SearchStateObserver(this, 1)))
        // Turns off pull-to-refresh on this screen's list.
        binding.swipeRefresh.isEnabled = false
        // The base runs after the bindings and subscriptions are in place.
        super.onViewCreated(view, setDefaultArguments)
    }

    override fun onCreate(onBackPressedCallback: Bundle?) {
        super.onCreate(onBackPressedCallback)
        // requireContext is safe at this point, because onCreate runs only after the fragment is
        // attached.
        BrandManager.instantiate(requireContext())
    }

    companion object
    {
        @JvmField
        val DEFAULT_STATE = 0
    }
}
