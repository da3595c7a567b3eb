/*
 * Shows a devices list from FileDetailViewModel in a recycler with pull-to-refresh. onCreateView
 * inflates the binding. onViewCreated ties LiveData observers and flow collectors to the view
 * lifecycle, takes the root file from the arguments on first creation, pushes the first message,
 * placeholder and title, and starts LoadDevicesJob. Menu creation and selection, retries and
 * dialog results go to view model jobs on viewModelScope. When the view is destroyed, the
 * recycler's layout manager state is saved in the saved state handle.
 */
package com.calrizo.devices.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.animation.ScaleInAnimationAdapter
import app.binding.RecyclerRefreshBinding
import app.devices.state.BranchReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import app.share.OnResultListener
import app.explorer.intent.ResourceAware
import app.devices.nav.DevicesScreenObserver
import app.devices.nav.DevicesStateCollector
import app.devices.nav.EmptyViewCollector
import app.devices.nav.ObserverAdapter
import app.devices.nav.SearchNavigationCollector
import app.devices.nav.SwipeRefreshCollector
import app.files.ui.OneShotValue
import app.explorer2.ExplorerBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.RecyclerListBinding
import com.calrizo.R
import app.filedetail.FileDetailViewModel
import viewmodels.LoadDevicesJob
import viewmodels.MenuCreatedJob
import viewmodels.MenuSelectionJob
import app.filedetail.RefreshCoroutine
import viewmodels.RetryJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DevicesScreen() : ExplorerBaseFragment(), OnResultListener {
    @JvmField
    var presenter: ScaleInAnimationAdapter? = null
    @JvmField
    var menu: Menu? = null
    /**
     * Set in onCreateView; getEmptyView reads it without a check, so it may be called only after
     * the view is created.
     */
    lateinit var binding: RecyclerRefreshBinding
    val viewModel: FileDetailViewModel by viewModel()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would never
        // be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Nothing is inflated here; the menu is kept in the field and MenuCreatedJob runs in the
        // launched coroutine's scope.
        this.menu = menu
        val viewModel = viewModel
        viewModel.viewModelScope.launch { MenuCreatedJob(viewModel)(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerListBinding(null, inflater.inflate(R.layout.devices, container, false))
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val viewModel = viewModel
        val explorerMenu = ExplorerMenu.fromCode(item.itemId)
        viewModel.viewModelScope.launch { MenuSelectionJob(viewModel, explorerMenu)(this) }
        // Returns true for every item, whatever its id.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager state is kept in the view model under key_recycler_data so that it
        // outlives this view; it is null when no layout manager is set.
        if (this::binding.isInitialized) {
            val viewModel = viewModel
            viewModel.savedStateHandle["key_recycler_data"] = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this::binding.isInitialized) {
            // Lets data-binding expressions observe LiveData only while the view exists.
            binding.lifecycleOwner = viewLifecycleOwner
        }

        // All observers and collectors below use the view lifecycle, so they stop in onDestroyView
        // and a recreated view does not add duplicates.
        viewModel.refreshing.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, DevicesScreenObserver(this, 2))
        )

        viewModel.messages.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, DevicesScreenObserver(this, 0))
        )

        viewModel.messageFlow.onEach(EmptyViewCollector(this, null).asCollector()).launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        viewModel.devicesState.onEach(DevicesStateCollector(this, null).asCollector()).launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        viewModel.placeholder.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, DevicesScreenObserver(this, 1))
        )

        viewModel.swipeRefreshEvents.onEach(SwipeRefreshCollector(this, null).asCollector()).launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        viewModel.loadingEvents.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, DevicesScreenObserver(this, 3))
        )

        viewModel.navigationEvents.onEach(SearchNavigationCollector(this, null).asCollector()).launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // Runs only on first creation; the file also goes into the saved state handle so that it
        // survives process death. With no arguments or no key_root_file, viewModel.file is left as
        // it was.
        if (savedInstanceState == null) {
            val viewModel = viewModel
            val args = arguments
            if (args != null) {
                val file = args.getParcelable("key_root_file") as FileEntity?
                if (file != null) {
                    viewModel.file = file
                    viewModel.savedStateHandle["key_root_file"] = file
                }
            }
        }
        // Runs on every view creation, restored or not, so each new view gets these values again
        // and loads the devices anew.
        viewModel.messages.value = OneShotValue(BranchReady)
        viewModel.placeholder.value = OneShotValue(true)
        val viewModel = viewModel
        viewModel.title.value = OneShotValue(viewModel.brandManager.value.brand.backupProductName)
        viewModel.viewModelScope.launch { LoadDevicesJob(viewModel)(this) }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        if (requestCode == 1 || requestCode == 2) {
            // -1 is Activity.RESULT_OK: a result of (2, -1) refreshes on Dispatchers.IO, while (1,
            // 0) or any other request code does nothing.
            if (resultCode == -1) {
                val viewModel = viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { RefreshCoroutine(viewModel)(this) }
            }
        }
    }

    override fun getEmptyView(): View = binding.errorView

    override fun onRetry() {
        val viewModel = viewModel
        viewModel.viewModelScope.launch { RetryJob(viewModel)(this) }
    }

    override fun getPresenter(): ResourceAware = viewModel

    /** The pull-to-refresh of the list, wired by setupRefresh once the view model asks for it. */
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /** A pull on the list refreshes it as a dialog's result does. */
    fun setupRefresh() {
        // Does nothing while swipeRefreshLayout is null, so the field must be set before this is
        // called.
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.viewModelScope.launch(Dispatchers.IO) { RefreshCoroutine(viewModel)(this) }
        }
    }

    /** A collector block of the package (a SuspendLambda of one value) as the suspend function it is. */
    @Suppress("UNCHECKED_CAST")
    private fun Any.asCollector() = this as suspend (Any?) -> Unit
}
