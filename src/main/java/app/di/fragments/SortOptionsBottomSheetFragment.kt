/*
 * Shows a bottom sheet of sort options and returns the chosen option to the caller through the
 * fragment result API. The view model is injected through Koin and asked in onStart to load the
 * options on the IO dispatcher. It replies on listFlow with events that set the title, fill the
 * list, set the layout manager, adjust the peek height, or post the choice and close. Both of its
 * flows are collected in the view's lifecycle scope.
 */
package app.di.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.animation.FadeInAnimationAdapter
import app.binding.RecyclerTextBinding
import app.explorer.event.Cancel
import app.explorer.event.CloseAndReturn2
import app.events.SetTitle
import app.events.SetDialogHeight as SheetPeekHeight
import app.events.SortOptionsLoaded as SortList
import app.explorer4.ItemListViewModel
import app.ui.detail.FileSortAdapter
import com.calrizo.core.ui.layoutmanager.CalrizoLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.inject

class SortOptionsBottomSheetFragment: BaseBottomSheetFragment() {
    private lateinit var binding: RecyclerTextBinding
    private lateinit var adapter: FadeInAnimationAdapter
    /**
     * Obtained with Koin's inject rather than a view-model delegate.
     */
    private val viewModel: ItemListViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerTextBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Loading is requested on each start, after onViewCreated has already launched collection
        // of listFlow.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadItems()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FadeInAnimationAdapter(FileSortAdapter(viewModel))

        viewModel.listFlow
            .onEach {
                // Only events for which takeValue yields a non-null value are handled.
                it.takeValue()?.let { value ->
                    when (value) {
                        is Cancel -> {
                            binding.recyclerView.layoutManager = CalrizoLinearLayoutManager(
                                requireContext()
                            )
                        }
                        is SetTitle -> {
                            binding.titleView.text = value.title
                        }
                        is SortList -> {
                            (adapter.wrapped as FileSortAdapter).apply {
                                // The options reach the wrapped sort adapter with a full refresh,
                                // and the fade-in wrapper is attached only afterwards.
                                items = value.sortOptions
                            }.notifyDataSetChanged()

                            binding.recyclerView.adapter = adapter
                        }
                        is CloseAndReturn2 -> {
                            // Unlike the menu sheet, the request key here is fixed, and the chosen
                            // option goes under key_saved_sort_option before the sheet is
                            // dismissed.
                            setFragmentResult(
                                "request_code_sort_dialog",
                                bundleOf(
                                    "key_saved_sort_option" to value.sortOption
                                )
                            )
                            dismiss()
                        }
                        is SheetPeekHeight -> {
                            (dialog as? SheetDialog)?.let { dialog ->
                                if(dialog.behavior == null) {
                                    dialog.behavior
                                }
                                // Animated peek-height change; skipped when the dialog is not a
                                // material BottomSheetDialog.
                                dialog.behavior?.setPeekHeight(value.height, true)
                            }
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Errors are collected, but the handler is empty, so they have no visible effect.
        viewModel.errorFlow
            .onEach {}
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}
