/*
 * Shows the full-screen preview page of one file. Its view model loads the target file from the
 * fragment arguments, and its events are collected only while the view exists. Menu choices,
 * permission results and icon taps are handed on to a view model or to actionHandler, and the open
 * file is kept in saved state.
 */
package app.briefcase.explorer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.BaseRowBinding as BriefcaseFragmentBinding
import androidx.databinding.DataBindingUtil
import com.calrizo.R
import handler.PhotoViewHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.calrizo.core.ui.activity.onEach
import kotlinx.coroutines.launch
import app.briefcase.BriefcaseAction as BriefcaseMenu
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import app.share.OnResultListener
import app.devicetypes.ItemKind
import app.files.ui.FileActionHandler
import app.explorer4.FilePreviewViewModel
import app.explorer4.FileActionViewModel as PreviewViewModel
import app.explorer.utils.BrandAwareContext as SyncViewModel
import app.explorer4.LoadTargetFileLambda
import app.explorer4.FileActionLambda
import app.explorer4.store

class BriefcaseFragment : Fragment(), PhotoViewHandler, OnResultListener {
    /**
     * The page's own view model. previewViewModel below is the preview screen's, shared with it.
     */
    val vm by stateViewModel<FilePreviewViewModel>()
    /**
     * Shared with the hosting activity rather than owned by this page, so icon taps run
     * loadPreview on that shared instance.
     */
    val previewViewModel: PreviewViewModel by sharedStateViewModel()
    lateinit var binding: BriefcaseFragmentBinding
    val sync by inject<SyncViewModel>()
    @JvmField val actionHandler = FileActionHandler(this, ItemKind.Briefcase)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with (vm) {
            // The collectors use the view lifecycle scope, so they stop when the view is
            // destroyed. The load below is launched in viewModelScope instead, so it is not
            // cancelled with the view.
            events
                .onEach(PreviewStateCollector(this@BriefcaseFragment, null))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            shareEvents
                .onEach(PermissionRequestCollector(this@BriefcaseFragment, null))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            vm.viewModelScope.launch { LoadTargetFileLambda(vm, arguments)() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = app.binding.RowBinding(null, inflater.inflate(R.layout.fragment_full_screen_preview, container, false)).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the open file in the view model's SavedStateHandle under "target_file_open", so it
        // can be restored after the process is recreated.
        vm.savedStateHandle.store(vm.file, "target_file_open")
    }

    /**
     * Always returns false, so the item is reported as not consumed. Unknown ids fall back to
     * BriefcaseMenu.UNKNOWN, and the action runs asynchronously in the view model scope.
     */
    override fun onOptionsItemSelected(item: MenuItem) = false.also {
        val menu = BriefcaseMenu.menuById[item.itemId] ?: BriefcaseMenu.UNKNOWN
        vm.viewModelScope.launch { FileActionLambda(vm, menu)() }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        // Permission request results are handled by the action handler
        if (requestCode == 990 ||
            requestCode == 993) {
            actionHandler.handleActionResult(requestCode, resultCode, data)
        }
    }

    override fun onIconClick(photoView: View) {
        previewViewModel.apply {
            viewModelScope.launch { loadPreview() }
        }
    }

    companion object
}
