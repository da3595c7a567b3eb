/*
 * Shows a full-screen dialog listing a folder's photos as tiles, driven by a view model that is
 * also used as a FileActionsViewModel. On creation, the root file and sharing sub-domain from the
 * arguments are copied into the view model's saved-state handle. Only then is the setup lambda
 * launched on the IO dispatcher. The view model answers with events on its state flow that replace
 * the tile list, set the toolbar title and subtitle, toggle the empty state and open previews. A
 * pull to refresh runs the resume lambda.
 */
package app.di.fragments

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.explorer.event.OpenPreview
import app.explorer.event.ViewMode
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.binding.RecyclerRefreshBinding2
import app.explorer.event.SlideshowViewModelContract
import app.explorer4.FileActionsViewModel
import app.ui.detail.SlideshowAdapter
import com.calrizo.briefcase.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import app.explorer.event.AddPhotos
import app.explorer.event.AddScreenSubtitle
import app.explorer.event.AddScreenTitle
import app.explorer.event.ClearPhotos
import app.explorer.event.HideEmptyState
import app.explorer.event.ShowEmptyState
import app.explorer4.SlideshowResumeLambda
import app.explorer4.SlideshowSetupLambda
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class SharingFragment : DialogFragment() {

    /**
     * The state view model delegate supplies the savedStateHandle that onViewCreated writes the
     * arguments into.
     */
    private val viewModel: SlideshowViewModelContract by stateViewModel()
    private lateinit var binding: RecyclerRefreshBinding2

    private lateinit var adapter: SlideshowAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_slideshow_tiles, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set on each start so the dialog's window spans the whole screen in width and height,
        // matching the full-screen theme returned by getTheme.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tiles are listed as the view model sends them; the back arrow closes the dialog and a
        // pull reloads the slideshow's folder.
        adapter = SlideshowAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.refreshLayout.setOnRefreshListener {
            // The resume runs on the IO dispatcher in the view model's scope; the refresh spinner
            // is only cleared when ShowEmptyState or HideEmptyState arrives.
            viewModel.viewModelScope.launch(Dispatchers.IO) { SlideshowResumeLambda(viewModel)() }
        }

        // The slideshow's actions (FileActionsViewModel.state) are applied while the view is at
        // least STARTED, and collection begins again each time it returns to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // ClearPhotos submits an empty list, and AddPhotos replaces the whole list
                    // with the event's photos, so each AddPhotos must carry every tile to show.
                    when (it) {
                        is ClearPhotos -> adapter.submitList(emptyList())
                        is AddPhotos -> adapter.submitList(it.photos)
                        is AddScreenTitle -> binding.toolbar.title = it.title
                        is AddScreenSubtitle -> binding.toolbar.subtitle = it.subtitle
                        is ShowEmptyState -> {
                            // Both empty-state events end the refresh spinner, so a pull to
                            // refresh finishes whichever state the reload lands in.
                            binding.contentView.visibility = View.VISIBLE
                            binding.refreshLayout.isRefreshing = false
                        }
                        HideEmptyState -> {
                            binding.contentView.visibility = View.GONE
                            binding.refreshLayout.isRefreshing = false
                        }
                        // A tile's click (SlideshowStartLambda) opens the full-screen preview on that photo, paging through the folder's files.
                        is OpenPreview -> startActivity(Intent(requireContext(), FullScreenPreviewContainer::class.java).putExtras(bundleOf(
                            "com.calrizo.CalrizoIntent.EXTRA_FILE" to it.rootFile,
                            "com.calrizo.CalrizoIntent.EXTRA_META" to it.fileToOpen,
                            "key_current_item_position" to ViewMode.FOLDER_FILES,
                        )))
                    }
                }
            }
        }

        // Without arguments nothing is written to the saved-state handle, but setup is still
        // launched.
        val args = arguments
        val savedStateHandle = viewModel.savedStateHandle
        // A key missing from the bundle stores null under the matching saved-state key.
        args?.let { bundle ->
            savedStateHandle["slideshow_root_file"] =
                bundle.getParcelable<Parcelable>("slideshow_root_file")
            savedStateHandle["slideshow_sharing_sub_domain"] =
                bundle.getString("slideshow_sharing_sub_domain")
        }
        // Setup is launched only after both saved-state values are written; it runs on the IO
        // dispatcher in the view model's scope.
        val fileActionsViewModel = viewModel as FileActionsViewModel
        fileActionsViewModel.viewModelScope.launch(Dispatchers.IO) {
            SlideshowSetupLambda(fileActionsViewModel)()
        }
    }

    /**
     * Supplies the full-screen dialog style used for this fragment's dialog.
     */
    override fun getTheme() = R.style.Theme_Calrizo_FullScreenDialog

    companion object
}
