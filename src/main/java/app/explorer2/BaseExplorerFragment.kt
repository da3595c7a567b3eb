package app.explorer2

import com.calrizo.R

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.MutableSelection
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListPageBinding
import app.explorer.intent.ResourceAware
import app.explorer.intent.ExplorerCommand
import app.explorer.intent.ExplorerView
import app.explorer.ExplorerActionModeCallback
import jp.wasabeef.recyclerview.adapters.AnimationAdapter
import app.files.ui.FileActionHandler
import app.files.ui.ListViewType
import media.cast.CastManager
import app.selection.key.FileEntityKeyProvider
import app.selection.lookup.FileItemDetailsLookup
import app.share.OnResultListener
import app.ui.support.GridSpacingItemDecoration
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.core.ui.activity.SearchContainer
import com.calrizo.core.ui.layoutmanager.CalrizoGridLayoutManager
import com.calrizo.core.ui.layoutmanager.CalrizoLinearLayoutManager
import com.calrizo.core.ui.screens.adapter.ExplorerListAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Binds an ExplorerView's flows and LiveData to a file list, its multi-select tracker, and the
 * options and popup menus.
 */
abstract class BaseExplorerFragment :
    ExplorerBaseFragment(),
    OnResultListener,
    PopupMenu.OnMenuItemClickListener {

    protected lateinit var binding: ListPageBinding
    protected var activityResultLauncher: ActivityResultLauncher<*>? = null
    protected var adapter: AnimationAdapter? = null
    protected var thumbnailLoader: CastManager? = null
    protected var selectionTracker: SelectionTracker<FileEntity>? = null
    protected var optionsMenu: Menu? = null
    protected var popupMenu: PopupMenu? = null
    protected var contextMenuHelper: ExplorerActionModeCallback? = null

    protected val injectedLazy: ExplorerView by inject()
    lateinit var viewModel: ExplorerView

    abstract fun getBaseFragmentManager(): androidx.fragment.app.FragmentManager

    abstract fun createViewModel(): ExplorerView

    open fun getActionHandler(): FileActionHandler? {
        return null
    }

    open fun getInitialArguments(): Bundle {
        return Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        thumbnailLoader = CastManager.getInstance(context)
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the activity result API rejects registration once the
        // fragment has reached STARTED.
        activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inside a SearchContainer no menu is inflated, optionsMenu stays null and no refresh is
        // triggered.
        if (requireActivity() !is SearchContainer) {
            inflater.inflate(R.menu.menu_explorer, menu)
            optionsMenu = menu
            viewModel.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val explorerMenu = ExplorerMenu.fromCode(item.itemId)
        val items = (adapter?.wrappedAdapter as? ExplorerListAdapter)?.items
        viewModel.performMenuAction(explorerMenu, items)
        return true
    }

    override fun onPause() {
        super.onPause()
        // onPause can run without a view ever being inflated, and reading an unset lateinit
        // binding would throw.
        if (::binding.isInitialized) {
            val explorerView = viewModel
            val recyclerState = binding.fileList.layoutManager?.onSaveInstanceState()
            val selection = selectionTracker?.selection
            val savedState = explorerView.savedState
            savedState["key_recycler_data"] = recyclerState
            savedState["key_cold_start"] = false
            // The selection is copied into a plain list, so saved state holds an empty list when
            // there is no tracker or nothing is selected.
            val trackerData = ArrayList<FileEntity>()
            selection?.forEach { file -> trackerData.add(file) }
            savedState["key_tracker_saved_data"] = trackerData
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = createViewModel()

        viewModel.loadingFlow.onEach { loading ->
            if (loading) {
                showLoadingView()
            } else {
                hideLoadingView()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events.onEach { event ->
            handleEvent(event)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.dialogFlow.onEach { dialog ->
            showDialog(dialog)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorFlow.onEach { error ->
            showError(error)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each navigation event is consumed once, so events already handled are skipped when
        // collection restarts with a new view.
        viewModel.navigationFlow.onEach { event ->
            val command = event.getContentIfNotHandled() ?: return@onEach
            when (command) {
                is ExplorerCommand.Files -> {
                    val header = command.header
                    configureLayoutManager(header.listViewType, command.spanCount, command.spanSpacing)
                    (adapter?.wrappedAdapter as? ExplorerListAdapter)?.listViewType = header.listViewType
                    binding.fileList.adapter = adapter
                    binding.fileList.itemAnimator = null
                    adapter?.let { fileAdapter ->
                        val listAdapter = fileAdapter.wrappedAdapter as ExplorerListAdapter
                        val keyProvider = FileEntityKeyProvider(listAdapter)
                        val detailsLookup = FileItemDetailsLookup(binding.fileList)
                        // A new tracker replaces the old one on every Files command. Parcelable
                        // storage requires FileEntity to be Parcelable.
                        val tracker = SelectionTracker.Builder(
                            "multi-select",
                            binding.fileList,
                            keyProvider,
                            detailsLookup,
                            StorageStrategy.createParcelableStorage(FileEntity::class.java),
                        ).withSelectionPredicate(listAdapter.selectionPredicate)
                            .build()
                        selectionTracker = tracker
                        tracker.addObserver(ExplorerSelectionObserver(this, fileAdapter))
                    }
                    (adapter?.wrappedAdapter as? ExplorerListAdapter)?.selectionTracker = selectionTracker
                }
                is ExplorerCommand.Folder -> {
                    binding.fileList.setEmptyView(binding.emptyFolderLayout)
                }
                is ExplorerCommand.Update -> {
                    val files = command.files
                    // An empty list leaves the current selection untouched, but the tracker is
                    // still handed back to the adapter.
                    if (files.isNotEmpty()) {
                        val selection = MutableSelection<FileEntity>().apply {
                            files.forEach { file -> add(file) }
                        }
                        selectionTracker?.restoreSelection(selection)
                        selectionTracker?.setItemsSelected(files, true)
                    }
                    (adapter?.wrappedAdapter as? ExplorerListAdapter)?.selectionTracker = selectionTracker
                }
                is ExplorerCommand.HeaderUpdate -> {
                    val header = command.header
                    configureLayoutManager(header.listViewType, command.spanCount, command.spanSpacing)
                    (adapter?.wrappedAdapter as? ExplorerListAdapter)?.updateHeader(header)
                }
                is ExplorerCommand.ClearSelection -> {
                    // The action mode reference is dropped before the selection is cleared.
                    actionMode = null
                    selectionTracker?.clearSelection()
                    (adapter?.wrappedAdapter as? ExplorerListAdapter)?.let { listAdapter ->
                        listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount, null)
                    }
                }
                is ExplorerCommand.ScrollTo -> {
                    binding.fileList.layoutManager?.scrollToPosition(command.position)
                }
                is ExplorerCommand.Action -> {
                    // Runs in the fragment's scope rather than the view's, so the action outlives
                    // a destroyed view.
                    lifecycleScope.launch {
                        onExplorerAction(command)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.commandFlow.onEach { command ->
            handleCommand(command)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.resultFlow.onEach { result ->
            handleResult(result)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.contextMenuLiveData.observe(viewLifecycleOwner) { event ->
            configureContextMenuEvent(event)
        }
        viewModel.restoreState.observe(viewLifecycleOwner) { event ->
            onRestoreStateEvent(event)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            onRefreshing(refreshing)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            onLoadingState(state)
        }
        createViewModel().headerEntity.observe(viewLifecycleOwner) { header ->
            onHeaderEntity(header)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            onGeneralEvent(event)
        }
        viewModel.messages.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }
        // Arguments are set before the reload and init below so both see them.
        createViewModel().setArguments(getInitialArguments())
        // The reload is started only while the view lifecycle is at least CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.reload()
        }
        viewModel.init()
        // The adapter can still be null here, in which case null is passed as the selections.
        val items = (adapter?.wrappedAdapter as? ExplorerListAdapter)?.items
        viewModel.setSelections(items)
    }

    override fun onResult(requestCode: Int, resultCode: Int, resultData: Any?) {
        // Codes 990, 991 and 993 go to the action handler whatever the result code or data, and
        // any open action mode then finishes. Every other code needs non-null data and RESULT_OK.
        if (requestCode != 990 && requestCode != 991 && requestCode != 993) {
            if (resultData == null) return
            if (resultCode != RESULT_OK) return

            // Codes 4 and 10 expect a single FileEntity and code 8 a list. Any other code is
            // ignored.
            when (requestCode) {
                4 -> {
                    val file: FileEntity = resultData as FileEntity
                    viewModel.onFileEntity(file)
                }
                8 -> {
                    val items = resultData as List<*>
                    viewModel.updateFiles(items)
                }
                10 -> {
                    val file: FileEntity = resultData as FileEntity
                    viewModel.onFileEntityResult(file)
                }
            }
            return
        }
        getActionHandler()?.handleActionResult(requestCode, resultCode, resultData)
        actionMode?.finish()
    }

    // Switches the file list between list and grid layouts; the list is shown again after a short delay.
    private fun configureLayoutManager(listViewType: ListViewType, spanCount: Int, spanSpacing: Int) {
        // Cleared so view holders inflated for the previous layout are not reused in the new one.
        binding.fileList.recycledViewPool.clear()
        binding.fileList.layoutManager = null
        if (listViewType == ListViewType.LIST) {
            binding.fileList.visibility = View.GONE

            // List mode strips every decoration, including the grid spacing.
            while (binding.fileList.itemDecorationCount > 0) {
                binding.fileList.removeItemDecorationAt(0)
            }
            val layoutManager = CalrizoLinearLayoutManager(context = requireContext())
            binding.fileList.layoutManager = layoutManager
            // The no-argument Handler posts to the calling thread's looper. The list stays hidden
            // for 400 ms while the new layout settles.
            Handler().postDelayed({
                binding.fileList.visibility = View.VISIBLE
            }, 400)
        } else {
            binding.fileList.visibility = View.GONE

            val itemDecoration =
                GridSpacingItemDecoration(
                    spanCount,
                    spanSpacing,
                )
            binding.fileList.addItemDecoration(itemDecoration)
            val layoutManager = CalrizoGridLayoutManager(requireContext(), spanCount)
            binding.fileList.layoutManager = layoutManager
            // The span lookup can only be set once the grid manager is attached.
            binding.fileList.layoutManager?.let { manager ->
                (manager as GridLayoutManager).spanSizeLookup = SpanSizeProvider(spanCount)
            }
            Handler().postDelayed({
                binding.fileList.visibility = View.VISIBLE
            }, 400)
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        val itemId = menuItem?.itemId
        viewModel.onContextItem(itemId)
        // The saved context-menu file is kept only for DELETE.
        if (itemId != ExplorerMenu.DELETE.id) {
            viewModel.savedState.remove<Any>("key_file_selected_context_menu")
        }
        return true
    }

    /**
     * This is the no-network layout, separate from the empty-folder view set for Folder commands.
     */
    override fun getEmptyView(): View {
        return binding.noNetworkLayout
    }

    override fun onRetry() {
        // The current selection is passed, or null when no tracker exists yet.
        createViewModel().retry(selectionTracker?.selection)
    }

    override fun getPresenter(): ResourceAware {
        return createViewModel()
    }
}
