package app.briefcase.explorer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import databinding.BriefcaseFragmentBinding
import handler.PhotoViewHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.BriefcaseMenu
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import app.share.OnResultListener
import app.devicetypes.ItemKind
import app.files.ui.FileActionHandler
import app.explorer3.BriefcaseViewModel
import viewmodel.PreviewViewModel
import viewmodel.SyncViewModel

class BriefcaseFragment : Fragment(), PhotoViewHandler, OnResultListener {
    /**
     * Shared view model. previewViewModel below is scoped to this fragment.
     */
    val vm by sharedStateViewModel<BriefcaseViewModel>()
    val previewViewModel: PreviewViewModel by stateViewModel()
    lateinit var binding: BriefcaseFragmentBinding
    val sync by inject<SyncViewModel>()
    val actionHandler = FileActionHandler(this, ItemKind.Briefcase)

    /**
     * Collectors run in the view lifecycle scope and stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with (vm) {
            previewEventsChannel
                .onEach(PreviewStateCollector(this@BriefcaseFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            permissionChannel
                .onEach(PermissionRequestCollector(this@BriefcaseFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // loadArguments runs on the view model scope's default dispatcher, not IO.
            vm.viewModelScope.launch { loadArguments(arguments) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BriefcaseFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This key differs from the one FileDetailsFragment uses.
        vm.savedState.store(vm.currentFile, "target_file_open")
    }

    /**
     * Always returns false, but still forwards the item. Unknown ids become BriefcaseMenu.UNKNOWN.
     */
    override fun onOptionsItemSelected(item: MenuItem) = false.also {
        val menu = BriefcaseMenu.menuById[item.itemId] ?: BriefcaseMenu.UNKNOWN
        vm.viewModelScope.launch { vm.onMenuSelected(menu) }
    }

    /**
     * Only codes 990 and 993 are handled. Any other result is ignored.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        // Permission request results are handled by the action handler
        if (requestCode == 990 ||
            requestCode == 993) {
            actionHandler.handleActionResult(requestCode, resultCode, data)
        }
    }

    /**
     * The clicked view is not used. The preview is loaded by the view model.
     */
    fun onPhotoViewClicked(photoView: View) {
        previewViewModel.apply {
            viewModelScope.launch { loadPreview() }
        }
    }

    companion object
}
