/*
 * Shows a bottom sheet of menu options taken from the fragment's arguments and returns the chosen
 * one to the caller through the fragment result API. The options go to the view model through
 * setItems. The sheet then reacts only to events the view model sends back on itemFlow: it fills
 * the list, sets the layout manager, adjusts the peek height, or posts the result and closes. The
 * events are collected in the view's lifecycle scope, so collection stops when the view is
 * destroyed.
 */
package app.di.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.animation.FadeInAnimationAdapter
import app.binding.EmptyRecyclerBinding
import app.explorer.event.CloseAndReturn
import app.explorer.event.ExplorerViewModelContract
import app.explorer.event.HideMenu
import app.explorer.event.ListData
import app.explorer.event.ScreenPeekHeight
import app.explorer4.ItemsViewModel
import app.ui.detail.ExplorerMenuAdapter
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.core.ui.layoutmanager.CalrizoLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuBottomSheetFragment: BaseBottomSheetFragment() {
    private lateinit var binding: EmptyRecyclerBinding
    private lateinit var adapter: FadeInAnimationAdapter
    /**
     * Resolved through Koin's viewModel delegate against the contract type; onStart relies on the
     * bound instance also being an ItemsViewModel.
     */
    private val viewModel: ExplorerViewModelContract by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyRecyclerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The thumbnail sizing runs on the IO dispatcher in the view model's scope, so it follows
        // the view model's lifetime rather than the fragment's, and it is started again on every
        // onStart.
        val itemsViewModel = viewModel as ItemsViewModel
        itemsViewModel.viewModelScope.launch(Dispatchers.IO) {
            itemsViewModel.determineMenuThumbnailSize()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FadeInAnimationAdapter(ExplorerMenuAdapter(viewModel))
        viewModel.itemFlow
            .onEach {
                // Only events for which takeValue yields a non-null value are handled; the rest
                // are ignored.
                it.takeValue()?.let { value ->
                    when (value) {
                        is ListData -> {
                            (adapter.wrapped as ExplorerMenuAdapter).apply {
                                // The wrapped menu adapter gets the new list and a full refresh,
                                // and the fade-in wrapper is attached afterwards, so the list
                                // appears only once the first ListData arrives.
                                items = value.items
                            }.notifyDataSetChanged()
                            binding.recyclerView.adapter = adapter
                        }
                        is CloseAndReturn -> {
                            // The result goes under the request key the event carries, so each
                            // caller can listen on its own key; the selected menu rides in the
                            // bundle.
                            setFragmentResult(
                                value.requestKey,
                                bundleOf(
                                    "target_result_map_from_action_class" to value.selectedMenu,
                                )
                            )
                            dialog?.dismiss()
                        }
                        HideMenu -> {
                            binding.recyclerView.layoutManager = CalrizoLinearLayoutManager(
                                requireContext()
                            )
                        }
                        is ScreenPeekHeight -> {
                            (dialog as? SheetDialog)?.let { dialog ->
                                if(dialog.behavior == null) {
                                    dialog.behavior
                                }
                                // The second argument animates the peek-height change; nothing
                                // happens when the dialog is not a material BottomSheetDialog.
                                dialog.behavior?.setPeekHeight(value.peekHeight, true)
                            }
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collection is launched above before the options are handed over; requireArguments throws
        // if the fragment was created without arguments.
        viewModel.setItems(
            requireArguments().getSerializable("key_list_of_menu_options") as List<ExplorerMenu>
        )
    }

    /**
     * Cancelling the sheet posts an empty bundle under a fixed key, so a listener on that key
     * learns the sheet closed without a selection.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            "menu_bottom_sheet_request_key",
            bundleOf()
        )
    }

    companion object
}
