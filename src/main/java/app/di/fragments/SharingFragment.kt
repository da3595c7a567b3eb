package app.di.fragments

import android.os.Bundle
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class SharingFragment : DialogFragment() {

    private val viewModel: SlideshowViewModelContract by stateViewModel()
    private lateinit var binding: RecyclerRefreshBinding2

    private lateinit var adapter: SlideshowAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            RecyclerRefreshBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog and its window exist; the safe calls skip it if
        // either is null.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // State is collected only while the view is at least STARTED, and collection begins
            // again each time it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // The factory may be null; every call on it is then skipped.
                    val factory = SavedAdapter.from(parentFragmentManager, requireContext())
                    when (it.state) {
                        SlideshowState.Loading -> {}
                        SlideshowState.NoAuthorization -> {
                            factory?.showLoginDialog()
                        }
                        is SlideshowState.Recover -> {
                            // A null error is shown as an empty message.
                            factory?.showMessage(
                                it.error ?: "",
                                positiveButtonTitle = it.state.positiveButtonText
                            ) {}
                        }
                        is SlideshowState.Success -> {
                        }
                    }
                }
            }
        }

        // Unlike state, these events are collected for the whole view lifecycle, including while
        // stopped.
        viewModel.uploadDialog
            .onEach { event ->
                val factory = SavedAdapter.from(parentFragmentManager, requireContext())
                when (event) {
                    BottomSheetEvent.Hide -> {
                        factory?.hideBottomSheet("uploading")
                    }

                    is BottomSheetEvent.Show -> {
                        factory?.showBottomSheet(event.title, event.message, type = "uploading")
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val args = arguments
        val savedStateHandle = viewModel.savedStateHandle
        // Arguments are written into the saved-state handle before setup is launched; a missing
        // key stores null.
        args?.let { bundle ->
            savedStateHandle["slideshow_root_file"] =
                bundle.getParcelable<Parcelable>("slideshow_root_file")
            savedStateHandle["slideshow_sharing_sub_domain"] =
                bundle.getString("slideshow_sharing_sub_domain")
        }
        val fileActionsViewModel = viewModel as FileActionsViewModel
        // Runs on the view model's scope with the IO dispatcher, so it outlives the view; it is
        // launched again each time the view is created.
        fileActionsViewModel.viewModelScope.launch(Dispatchers.IO) {
            fileActionsViewModel.doInitialSetup()
        }
    }

    override fun getTheme() = R.style.Theme_Calrizo_FullScreenDialog

    companion object
}
