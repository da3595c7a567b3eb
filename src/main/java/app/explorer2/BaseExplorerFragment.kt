/*
 * Shows a folder's files in a RecyclerView and turns a FileExplorerViewModel's events into popups,
 * dialogs, an activity launch or a service start. onViewCreated restores the model from the
 * screen's arguments, observes its LiveData, and collects its flows only while the view is
 * STARTED. Dialogs report back through onResult by request code. Codes 990, 991 and 993 go on to
 * the subclass's action handler, and the others update the list. onPause writes the list's layout
 * state and the current selection into the model's savedState. Subclasses supply the fragment
 * manager, the model, the arguments and an optional action handler.
 */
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
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import androidx.core.os.bundleOf
import app.explorer.event.ViewMode
import app.explorer.intent.OpenFile
import com.calrizo.briefcase.ui.activity.FileDetailsContainer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.MutableSelection
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListPageBinding
import app.explorer.intent.ResourceAware
import app.explorer.intent.ExplorerCommand
import app.explorer.intent.ExplorerView
import jp.wasabeef.recyclerview.adapters.AnimationAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.explorer.intent.ChangeViewType
import app.explorer.intent.ExplorerAction
import app.explorer.intent.InitialiseEmptyFolder
import app.explorer.intent.RestoreListPosition
import app.explorer.intent.RestoreRecyclerState
import app.explorer.intent.RestoreSelections
import app.explorer.intent.StartContextMenu
import app.explorer.intent.Prepare
import app.explorer.intent.PrepareRename
import app.explorer.intent.SharePublicLink
import app.explorer.intent.ShowConfirmationDialog
import app.explorer.intent.DeleteFolder
import app.ui.support.MaterialDialogFactory
import androidx.core.content.ContextCompat
import com.calrizo.briefcase.service.DeleteFolderService
import app.share.FileShareDialogFragment
import app.share.tasks.CommunicationHolder
import com.calrizo.communication.CommunicationClient
import app.explorer.intent.CheckPermission
import app.briefcase.ui.DeleteFilesDialog
import app.briefcase.ui.RenameFileDialog
import app.share.BaseDialogFragment
import app.explorer.ui.FileSelectionPredicate
import app.explorer.ui.UpdateHeaderTask
import app.explorer3.MenuSelectionHandler
import app.explorer.intent.CreateFolder
import app.briefcase.ui.CreateFolderDialog
import app.explorer3.FileExplorerViewModel
import app.explorer3.buildActionBarMenu
import app.explorer3.addFileContextMenu
import app.explorer.intent.SetMenu
import com.calrizo.briefcase.utils.MenuType
import app.explorer3.recyclerDataCheck
import listitems.FileItem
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
 * Listens for dialog results (OnResultListener) and for clicks in the row popup built by
 * showContextMenu.
 */
abstract class BaseExplorerFragment :
    ExplorerBaseFragment(),
    OnResultListener,
    PopupMenu.OnMenuItemClickListener {

    /**
     * Set in onCreateView; onPause checks that it is initialised before reading it.
     */
    protected lateinit var binding: ListPageBinding
    /**
     * Typed with a star projection; openFile casts it back to the Intent launcher registered in
     * onCreate.
     */
    protected var activityResultLauncher: ActivityResultLauncher<*>? = null
    /**
     * Only read here: attachList, onOptionsItemSelected and onExplorerAction do nothing with it
     * unless it wraps an ExplorerListAdapter.
     */
    protected var adapter: AnimationAdapter? = null
    protected var thumbnailLoader: CastManager? = null
    /**
     * Rebuilt by attachList on each listenerLiveData emission; onPause saves its selection and
     * onRetry passes it to recyclerDataCheck.
     */
    @JvmField var selectionTracker: SelectionTracker<FileEntity>? = null
    protected var optionsMenu: Menu? = null
    /**
     * The popup last opened by showContextMenu; setContextMenuItem changes the items of this one
     * only.
     */
    protected var popupMenu: PopupMenu? = null

    protected val injectedLazy: ExplorerView by inject()
    /**
     * Assigned in onViewCreated; onResult uses it for the delete result (code 8).
     */
    lateinit var viewModel: ExplorerView
    /**
     * Each read calls createViewModel again and casts the result, so every subclass must return a
     * FileExplorerViewModel or the cast throws.
     */
    private val explorer get() = createViewModel() as FileExplorerViewModel
    /**
     * Finished after an action handler result in onResult and set to null by clearSelection.
     */
    var actionMode: androidx.appcompat.view.ActionMode? = null

    abstract fun getBaseFragmentManager(): androidx.fragment.app.FragmentManager

    /**
     * Called on every read of explorer and by getPresenter, not once.
     */
    abstract fun createViewModel(): ExplorerView

    /**
     * With the default null, permission requests from dialogLiveData and results for codes 990,
     * 991 and 993 go nowhere.
     */
    open fun getActionHandler(): FileActionHandler? {
        return null
    }

    /**
     * Passed to the model's restoreState in onViewCreated; the default is an empty Bundle.
     */
    open fun getInitialArguments(): Bundle {
        return Bundle()
    }

    /**
     * The result launcher is registered here because the Activity Result API requires registration
     * before the fragment is STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        thumbnailLoader = CastManager.getInstance(context)
        super.onCreate(savedInstanceState)
        // The details screen returns the file it changed; ActivityResultHandler updates the list.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))
    }

    /** A file of the list (OpenFile) opens in the details pager of its folder's files. */
    fun openFile(command: OpenFile) {
        val intent = Intent(requireContext(), FileDetailsContainer::class.java).putExtras(bundleOf(
            "com.calrizo.CalrizoIntent.EXTRA_FILE" to command.folder,
            "com.calrizo.CalrizoIntent.EXTRA_META" to command.file,
            "key_current_item_position" to ViewMode.FOLDER_FILES,
        ))
        // The cast holds only after onCreate has set the launcher; before that the field is null
        // and the cast throws.
        @Suppress("UNCHECKED_CAST")
        (activityResultLauncher as ActivityResultLauncher<Intent>).launch(intent)
    }

    /**
     * Search screens get no options menu. Elsewhere, the model builds the action bar items in a
     * coroutine, and only once it has a root file.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (requireActivity() !is SearchContainer) {
            inflater.inflate(R.menu.menu_explorer, menu)
            optionsMenu = menu
            explorer.rootFile?.let { file -> lifecycleScope.launch { explorer.buildActionBarMenu(file) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter's items are copied into a new list for the handler, which gets null when there
     * is no ExplorerListAdapter. Returning true consumes every item, including ones the handler
     * does not act on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val explorerMenu = ExplorerMenu.fromCode(item.itemId)
        val items = (adapter?.wrappedAdapter as? ExplorerListAdapter)?.items
        lifecycleScope.launch { MenuSelectionHandler(explorer, explorerMenu, items?.let { ArrayList(it) }).handle() }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Reading a lateinit binding before onCreateView has run would throw, so the state is
        // saved only once a view exists.
        if (::binding.isInitialized) {
            val explorerView = explorer
            // The layout manager's own Parcelable state, holding the scroll position, is stored as
            // the model's key_recycler_data.
            val recyclerState = binding.fileList.layoutManager?.onSaveInstanceState()
            val selection = selectionTracker?.selection
            val savedState = explorerView.savedState
            savedState["key_recycler_data"] = recyclerState
            savedState["key_cold_start"] = false
            // The selected keys are copied into a new ArrayList, so the stored list does not
            // change with later selections.
            val trackerData = ArrayList<FileEntity>()
            selection?.forEach { file -> trackerData.add(file) }
            savedState["key_tracker_saved_data"] = trackerData
        }
    }

    /**
     * Order matters: viewModel and the binding's state are set before restoreState, and the
     * observers and collectors are registered before the first onRefresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = createViewModel()
        val explorer = explorer
        binding.bindState(explorer)
        // The screen's arguments name the folder shown; a pull on the list refreshes it.
        explorer.restoreState(getInitialArguments())
        binding.swipeRefresh.setOnRefreshListener { explorer.onRefresh() }
        // Pull-to-refresh is disabled on search screens, as the options menu is.
        binding.swipeRefresh.isEnabled = requireActivity() !is SearchContainer
        // Only a true value shows the spinner; false and null both hide it.
        explorer.initialRunLiveData.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefresh.isRefreshing = loading == true
        }
        // The emitted value is ignored; each emission reattaches the list and builds a new
        // selection tracker.
        explorer.listenerLiveData.observe(viewLifecycleOwner) { attachList(explorer) }
        // The when has no else branch, so any other event value is ignored.
        explorer.contextMenuLiveData.observe(viewLifecycleOwner) { event ->
            when (val value = event.takeValue()) {
                is StartContextMenu -> showContextMenu(value)
                // The folder menu's create folder opens the name dialog; its result (the new folder) comes back under 10.
                is CreateFolder -> showDialog(CreateFolderDialog.create(value.rootFile, value.defaultName), 10)
                // The folder menu's take photo (Dismiss) opens the camera steps; their photo comes back under key_to_listen_photo_capture_completion.
                is app.explorer.intent.Dismiss -> {
                    // This listener is tied to the fragment's lifecycle. The confirmation listener
                    // below is tied to the view's lifecycle, so it is removed when the view is
                    // destroyed.
                    getBaseFragmentManager().setFragmentResultListener("key_to_listen_photo_capture_completion", this, ActivityResultHandler(this, 0))
                    com.calrizo.briefcase.ui.custom.TakePhotoManager().show(getBaseFragmentManager(), "TakePhotoManager")
                }
                // The header's sort row (Cancel) opens the sort sheet; its pick comes back under request_code_sort_dialog (ActivityResultHandler 3).
                is app.explorer.intent.Cancel -> {
                    getBaseFragmentManager().setFragmentResultListener("request_code_sort_dialog", this, ActivityResultHandler(this, 3))
                    app.di.fragments.SortOptionsBottomSheetFragment().show(getBaseFragmentManager(), "ModalBottomSheet")
                }
                // The popup's public link opens the share dialog on the file, as the details page does.
                is SharePublicLink -> showDialog(FileShareDialogFragment().apply {
                    file = value.targetFile.toFile()
                    shareRepository = CommunicationHolder(CommunicationClient.getInstance(this@BaseExplorerFragment.requireActivity()))
                }, 9)
                // The popup's stream streams the video as the details' stream item does (CastStreamTask): on the cast device, or in the video player.
                is app.explorer.intent.Stream -> media.CastStreamTask.startCasting(CastManager.getInstance(requireContext()), requireActivity(), value.file, value.page.name)
                // Add to playlist loads the audio of the popup's file (or folder) or of the selected files as tracks, as the details' menu does.
                is app.explorer.intent.AddToPlaylist -> showDialog(app.di.modules.AddToPlaylistDialog().apply { currentFile = value.rootFile }, 0)
                is app.explorer.intent.MultiAddToPlaylist -> showDialog(app.di.modules.AddToPlaylistDialog().apply { audioFiles = ArrayList(value.files.asList()) }, 0)
                // A folder's delete asks first; the dialog's result (ActivityResultHandler 1) sends DeleteFolder.
                is ShowConfirmationDialog -> {
                    // The request key comes from the event, so the dialog answers under the same
                    // key the listener waits on.
                    getBaseFragmentManager().setFragmentResultListener(value.requestKey, viewLifecycleOwner, ActivityResultHandler(this, 1))
                    MaterialDialogFactory.newInstance(value.title, value.message, value.positiveButtonText, value.negativeButtonText, value.requestKey)
                        .show(getBaseFragmentManager(), "MaterialWarningDialog")
                }
                // The folder menu's slideshow shows the folder's photos as tiles (SharingFragment), with the share sub-domain their thumbnails load through.
                is app.explorer.intent.Slideshow -> app.di.fragments.SharingFragment().apply {
                    arguments = bundleOf("slideshow_root_file" to value.file, "slideshow_sharing_sub_domain" to value.sharingSubDomain)
                }.show(getBaseFragmentManager(), "Slideshow")
                is DeleteFolder -> ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), DeleteFolderService::class.java)
                    .setAction("com.calrizo.briefcase.service.DELETE_FOLDER_START_SERVICE")
                    .putExtra("folder_file_entity_to_delete", value.folderToDelete))
            }
        }
        // The popup's rename and delete open their dialogs, whose results come back to onResult.
        explorer.renameLiveData.observe(viewLifecycleOwner) { event ->
            (event.takeValue() as? PrepareRename)?.let { showDialog(RenameFileDialog.newInstance(it.fileToRename), 4) }
        }
        // The files to delete come with the Prepare event; the dialog returns them under code 8.
        explorer.prepareLiveData.observe(viewLifecycleOwner) { event ->
            (event.takeValue() as? Prepare)?.let { showDialog(DeleteFilesDialog.create(it.files), 8) }
        }
        // Open, download and share first ask for the permission the action needs; the result comes
        // back to onResult under the action's code (990-993) and goes on to the action handler.
        explorer.dialogLiveData.observe(viewLifecycleOwner) { event ->
            (event.takeValue() as? CheckPermission)?.let { getActionHandler()?.requestPermission(it.requestCode, it.files) }
        }
        // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
        // relaunches them each time it starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { explorer.listFlow.collectWith(FileListUpdateCollector(this@BaseExplorerFragment, null)) }
                launch { explorer.stateFlow.collectWith(FileListUpdateCollector(this@BaseExplorerFragment, null)) }
                launch { explorer.sharedEventFlow.collectWith(EmptyStateBinder(this@BaseExplorerFragment, null)) }
                launch { explorer.commandFlow.collectWith(RefreshStateCollector(this@BaseExplorerFragment, null)) }
                // ClearSelection clears the selection. Any other value is cast to ExplorerAction,
                // and a non-action becomes null, which onExplorerAction ignores.
                launch { explorer.restoreFlow.collect { event -> event.takeValue().let { if (it == ExplorerCommand.ClearSelection) clearSelection() else onExplorerAction(it as? ExplorerAction) } } }
                launch { explorer.errorMessageFlow.collectWith(SearchLauncher(this@BaseExplorerFragment, null)) }
                // Only SetMenu events of type CONTEXT_MENU reach the popup; every other menu event
                // is dropped here.
                launch { explorer.menuFlow.collect { event -> (event.takeValue() as? SetMenu)?.takeIf { it.type == MenuType.CONTEXT_MENU }?.let { setContextMenuItem(it) } } }
            }
        }
        // Each new view asks the model to load, after restoreState has given it the screen's
        // arguments.
        explorer.onRefresh()
    }

    /** The list takes the adapter, the layout of the header's view type and a new selection tracker. */
    private fun attachList(explorer: FileExplorerViewModel) {
        // Without an ExplorerListAdapter nothing is attached and the old tracker stays in place.
        val listAdapter = adapter?.wrappedAdapter as? ExplorerListAdapter ?: return
        listAdapter.listViewType = explorer.headerEntity.listViewType
        // The column count comes from resources, and the grid spacing here is 0. ChangeViewType
        // passes its own count and spacing instead.
        configureLayoutManager(explorer.headerEntity.listViewType, resources.getInteger(R.integer.list_view_columns), 0)
        binding.fileList.adapter = adapter
        binding.fileList.itemAnimator = null
        // Keys are FileEntity objects, saved with Parcelable storage under the id multi-select.
        val tracker = SelectionTracker.Builder(
            "multi-select",
            binding.fileList,
            FileEntityKeyProvider(listAdapter),
            FileItemDetailsLookup(binding.fileList),
            StorageStrategy.createParcelableStorage(FileEntity::class.java),
        ).withSelectionPredicate(FileSelectionPredicate(listAdapter, 0) as SelectionTracker.SelectionPredicate<FileEntity>)
            .build()
        // The fragment and the adapter share this tracker; the observer reacts to its selection
        // changes.
        selectionTracker = tracker
        tracker.addObserver(ExplorerSelectionObserver(this))
        listAdapter.selectionTracker = tracker
    }

    /** Applies what the explorer sends on its restore channel. */
    private fun onExplorerAction(action: ExplorerAction?) {
        when (action) {
            is InitialiseEmptyFolder -> binding.fileList.setEmptyView(binding.emptyFolderLayout)
            is ChangeViewType -> {
                // The layout is switched first; the header update then runs in a coroutine on the
                // wrapped adapter.
                configureLayoutManager(action.fileExplorerHeader.listViewType, action.gridCount, action.gridSpacing)
                (adapter?.wrappedAdapter as? ExplorerListAdapter)?.let { listAdapter ->
                    lifecycleScope.launch { UpdateHeaderTask(listAdapter, action.fileExplorerHeader)() }
                }
            }
            is RestoreRecyclerState -> binding.fileList.layoutManager?.onRestoreInstanceState(action.savedState)
            is RestoreListPosition -> binding.fileList.layoutManager?.scrollToPosition(action.position)
            is RestoreSelections -> selectionTracker?.setItemsSelected(action.selections as List<FileEntity>, true)
            else -> Unit
        }
    }

    /** The multi-select's action mode ended: its reference is dropped before the selection is cleared. */
    private fun clearSelection() {
        actionMode = null
        selectionTracker?.clearSelection()
    }

    /** The popup of one file's options, anchored at the row's view; it shows once the file's item states (FileContextMenuBuilder) are set. */
    private fun showContextMenu(event: StartContextMenu) {
        // The popup is anchored at the tapped row's view and reports clicks to onMenuItemClick.
        val popup = PopupMenu(requireContext(), event.targetView).apply {
            inflate(R.menu.menu_file_explorer_no_check_boxes)
            setOnMenuItemClickListener(this@BaseExplorerFragment)
        }
        popupMenu = popup
        // addFileContextMenu runs before show, so the item states it sends through menuFlow can
        // set the popup's items.
        viewLifecycleOwner.lifecycleScope.launch {
            explorer.addFileContextMenu()
            popup.show()
        }
    }

    /** A popup item's state (SetMenu of the context menu): enabled as set, and shown when enabled or greyed out. */
    private fun setContextMenuItem(state: SetMenu) {
        // Worked case: enabled false and greyed out true gives a visible but disabled item. Both
        // false hides it, and enabled true shows it enabled.
        popupMenu?.menu?.findItem(state.menu.id)?.apply {
            isEnabled = state.isEnabled
            isVisible = state.isEnabled || state.isGreyedOut
        }
    }

    /** Shows [dialog] beside the screen (its target must share its fragment manager); its result comes back under [requestCode]. */
    private fun showDialog(dialog: BaseDialogFragment, requestCode: Int) {
        // The dialog goes into the parent fragment manager, and this fragment is registered for
        // its result under the same code.
        dialog.showInManager(parentFragmentManager, requestCode)
        dialog.setResultListener(requestCode, this)
    }

    /**
     * Codes other than 990, 991 and 993 need RESULT_OK and non-null data. Only 4, 8 and 10 act;
     * any other code stops here. Example: code 8 with data [fileA, "x"] calls
     * updateFiles([fileA]).
     */
    override fun onResult(requestCode: Int, resultCode: Int, resultData: Any?) {
        if (requestCode != 990 && requestCode != 991 && requestCode != 993) {
            if (resultData == null) return
            if (resultCode != RESULT_OK) return

            when (requestCode) {
                4 -> {
                    // The renamed file is read, but the list is simply reloaded.
                    val file: FileEntity = resultData as FileEntity
                    explorer.onRefresh()
                }
                8 -> {
                    val items = resultData as List<*>
                    viewModel.updateFiles(items.filterIsInstance<FileEntity>())
                }
                10 -> {
                    val file: FileEntity = resultData as FileEntity
                    explorer.onRefresh()
                }
            }
            return
        }
        // Permission codes go to the subclass's handler, and any open multi-select action mode is
        // then finished.
        getActionHandler()?.handleActionResult(requestCode, resultCode, resultData)
        actionMode?.finish()
    }

    // Switches the file list between list and grid layouts; the list is shown again after a short delay.
    private fun configureLayoutManager(listViewType: ListViewType, spanCount: Int, spanSpacing: Int) {
        // View holders recycled under the old layout are dropped, and the old layout manager is
        // detached before the new one is set.
        binding.fileList.recycledViewPool.clear()
        binding.fileList.layoutManager = null
        if (listViewType == ListViewType.LIST) {
            // The list is hidden while the layout changes and shown again 400 ms later by a posted
            // runnable.
            binding.fileList.visibility = View.GONE

            // List mode removes every decoration, so no grid spacing is left on the rows.
            while (binding.fileList.itemDecorationCount > 0) {
                binding.fileList.removeItemDecorationAt(0)
            }
            val layoutManager = CalrizoLinearLayoutManager(context = requireContext())
            binding.fileList.layoutManager = layoutManager
            Handler().postDelayed({
                binding.fileList.visibility = View.VISIBLE
            }, 400)
        } else {
            binding.fileList.visibility = View.GONE

            // Grid mode adds a spacing decoration with the given span count and spacing; existing
            // decorations are not removed first.
            val itemDecoration =
                GridSpacingItemDecoration(
                    spanCount,
                    spanSpacing,
                )
            binding.fileList.addItemDecoration(itemDecoration)
            val layoutManager = CalrizoGridLayoutManager(requireContext(), spanCount)
            binding.fileList.layoutManager = layoutManager
            // Each position's span is looked up by SpanSizeProvider with the same span count.
            binding.fileList.layoutManager?.let { manager ->
                (manager as GridLayoutManager).spanSizeLookup = SpanSizeProvider(spanCount)
            }
            Handler().postDelayed({
                binding.fileList.visibility = View.VISIBLE
            }, 400)
        }
    }

    /**
     * The item id goes to the model, and is null when the item is null. The saved context-menu
     * file is kept only for DELETE, and every click is consumed.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        val itemId = menuItem?.itemId
        explorer.onContextItem(itemId)
        if (itemId != ExplorerMenu.DELETE.id) {
            explorer.savedState.remove<Any>("key_file_selected_context_menu")
        }
        return true
    }

    override fun getEmptyView(): View {
        // The no-network layout is returned as this screen's empty view.
        return binding.noNetworkLayout
    }

    override fun onRetry() {
        // Retry re-checks the list with the current selection as a list, or null when there is no
        // tracker.
        lifecycleScope.launch { explorer.recyclerDataCheck(selectionTracker?.selection?.toList()) }
    }

    override fun getPresenter(): ResourceAware {
        // Returns a fresh createViewModel call, like every explorer read.
        return createViewModel()
    }

    companion object {
        /**
         * JvmField exposes the value to Java as a static field.
         */
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
