/*
 * Shows the details of one file and wires its view model's flows and LiveData channels to
 * collectors and StateObserver instances while the view exists. Dialogs opened by StateObserver
 * report back through onResult with the request code they were shown under. onResult updates the
 * view model, the saved state and the list, then posts one-shot events that StateObserver turns
 * into activity intent extras or selection changes. The current file is stored in saved state
 * after each such change.
 */
package app.briefcase.explorer

import app.ui.detail.FileDetailsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.explorer2.ExplorerBaseFragment
import com.calrizo.R
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import app.binding.FileListBaseBinding as FileDetailsFragmentBinding
import event.FileOperatedEvent
import app.explorer.event.NotifyFileChanged
import app.explorer.event.NotifyOnCompletion
import app.files.sort.TitleSortItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.briefcase.FileOperation
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import app.explorer.intent.ResourceAware
import app.share.OnResultListener
import app.devicetypes.ItemKind
import app.files.ui.AppUtils
import app.files.ui.FileActionHandler
import app.files.ui.OneShotValue
import app.explorer4.FileExplorerViewModel
import app.explorer4.SelectionViewModel
import java.util.ArrayList
import app.explorer4.store

class FileDetailsFragment : ExplorerBaseFragment(), OnResultListener {

    lateinit var binding: FileDetailsFragmentBinding
    val actionHandler = FileActionHandler(this, ItemKind.FileDetails)
    lateinit var previewOpenIntent: ActivityResultLauncher<Intent>
    var menu: Menu? = null
    var listAdapter: FileDetailsAdapter? = null
    val vm by stateViewModel<FileExplorerViewModel>()
    val selectionViewModel by sharedStateViewModel<SelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // is started. Its results are ignored, and StateObserver launches the full-screen preview
        // through it.
        previewOpenIntent = registerForActivityResult(StartActivityForResult()) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = app.binding.FileListBinding(null, inflater.inflate(R.layout.fragment_file_details, container, false)).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clears and reinflates the menu on every prepare and keeps a reference in menu. With no
        // activity, the menu is left empty and the old reference is kept, and updateMenu still
        // runs on the IO dispatcher.
        menu.clear()
        activity?.menuInflater?.let {
            it.inflate(R.menu.menu_file_explorer_no_check_boxes, menu)
            this.menu = menu
        }

        vm.viewModelScope.launch(Dispatchers.IO) { vm.updateMenu() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val selectedMenu = ExplorerMenu.map[item.itemId] ?: ExplorerMenu.UNKNOWN
        vm.viewModelScope.launch { vm.onMenuSelected(selectedMenu) }
        // Unlike the preview page, every item is reported as consumed.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        vm.savedState.store(vm.currentFile, "key_target_file")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (vm) {
            loadingTasks
                .onEach(LoadingCollector(this@FileDetailsFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            showIndicator
                .onEach(DialogCollector(this@FileDetailsFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // The int picks which branch of StateObserver handles the channel: 3 for file events,
            // 1 for permission actions, 0 for file actions and 2 for version events.
            eventChannel.observe(viewLifecycleOwner, StateObserver(this@FileDetailsFragment, 3))
            permissionChannel.observe(viewLifecycleOwner, StateObserver(this@FileDetailsFragment, 1))
            fileActionsChannel.observe(viewLifecycleOwner, StateObserver(this@FileDetailsFragment, 0))
            fileVersionEventChannel.observe(viewLifecycleOwner, StateObserver(this@FileDetailsFragment, 2))
            // Kind 4 matches no channel branch, so StateObserver treats the value as the clicked
            // view and opens the full-screen preview.
            binding.fileIconView.setOnClickListener { StateObserver(this@FileDetailsFragment, 4)(it) }
            navigationChannel.onEach(NavigationCollector(this@FileDetailsFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // The first load passes false with the fragment arguments, while onResult reloads with
            // true and null after a revert.
            viewModelScope.launch(Dispatchers.IO) { loadArguments(false, arguments) }
        }
    }

    override fun getPresenter(): ResourceAware = vm

    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        // Permission request results are handled by the action handler
        if (requestCode == 990 ||
            requestCode == 991 ||
            requestCode == 993) {
            actionHandler.handleActionResult(requestCode, resultCode, data)
            return
        }
        // Results with null data, or with a result code other than RESULT_OK, are dropped. So are
        // request codes with no branch here, such as 0 and 9.
        data?.let {
            if (Activity.RESULT_OK != resultCode) return

            when (requestCode) {
                // Result of the revert dialog shown with code 5. thumbnailSignature gets a new
                // random value, the file is stored and reloaded on IO, and the REVERT event lets
                // StateObserver write the file to the activity intent.
                5 -> {
                    vm.run {
                        currentFile?.run {
                            thumbnailSignature = AppUtils.randomInt()
                            savedState.store(currentFile, "key_target_file")

                            viewModelScope.launch(Dispatchers.IO) {
                                loadArguments(true, null)
                            }

                            fileVersionEventChannel.value = OneShotValue(
                                FileOperatedEvent(this, FileOperation.REVERT))
                        }
                    }
                }
                // Result of the rename dialog shown with code 4, carrying the renamed FileEntity.
                4 -> {
                    val file = it as FileEntity

                    listAdapter?.run {
                        // Copies the list and replaces its first item with a TitleSortItem of the
                        // new display name, so a new list instance is submitted. An empty list
                        // would throw here.
                        val dt = ArrayList(currentList).apply {
                            this[0] = TitleSortItem(file.displayName())
                        }
                        submitList(dt)
                    }

                    vm.run {
                        // Only rowVersion and name are copied onto the current file before it is
                        // stored and the RENAME event is posted.
                        currentFile?.rowVersion = file.rowVersion
                        currentFile?.name = file.name

                        savedState.store(currentFile, "key_target_file")

                        eventChannel.value = OneShotValue(NotifyFileChanged(file, FileOperation.RENAME))
                    }
                }
                // Result of the delete dialog shown with code 3. Only the first file in the
                // returned list is reported as deleted, through fileActionsChannel.
                3 -> {
                    val list = it as List<*>
                    vm.run {
                        fileActionsChannel.value = OneShotValue(
                            NotifyOnCompletion(list[0] as FileEntity, FileOperation.DELETE))
                    }
                }
            }
        }
    }

    companion object
}
