/*
 * Shows the latest-music list by inflating BaseBackupListBinding and binding it to a Koin-provided
 * MusicBrowseViewModel. Once the view exists, two flows are collected on the view's lifecycle
 * scope: state emissions go to a MusicHomeStateCollector, and refresh signals redraw the adapter.
 * On a fresh start the root folder from the navigation arguments is pushed into the view model
 * before loadMusic is launched. Every resume resets the empty-table message from a string
 * resource.
 */
package com.calrizo.music.ui.screens

import app.animation.AnimationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.browser.MusicBrowseViewModel as MusicHomeViewModel
import com.calrizo.R
import com.calrizo.briefcase.domain.entity.FileEntity
import app.browser.MusicBrowseViewModel
import app.browser.loadMusic
import app.music.navigation.MusicHomeStateCollector
import app.binding.BaseBackupListBinding
import app.explorer2.ExplorerBaseFragment
import app.explorer.intent.ResourceAware
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.music.navigation.MusicHomeScreenArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.EmptyTableMessage
import app.explorer3.BriefcaseViewModel as BaseViewModel

class MusicHomeScreen : ExplorerBaseFragment() {

    /**
     * This is assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseBackupListBinding

    /**
     * While this is null, refresh emissions are dropped by the safe call.
     */
    @JvmField var adapter: AnimationAdapter? = null

    val viewModel: MusicBrowseViewModel by viewModel()

    private val args: MusicHomeScreenArgs by navArgs()

    override fun getPresenter(): ResourceAware = viewModel

    /**
     * This must run after onCreateView, since viewLifecycleOwner is only available while a view
     * exists. Both collections are cancelled when the view is destroyed.
     */
    private fun subscribeAudio() {
        (viewModel as MusicHomeViewModel).flow.onEach {
            // Each emission gets a new collector bound to this fragment.
            runCollector(MusicHomeStateCollector(this@MusicHomeScreen, null), it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        (viewModel as BaseViewModel).refreshFlow.onEach {
            // The whole list is redrawn, not single items.
            adapter?.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseBackupListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val homeViewModel = viewModel as MusicHomeViewModel
        // The message is replaced on every resume, not only on the first one.
        homeViewModel.emptyTableMessage.value = EmptyTableMessage(
            homeViewModel.resourceProvider.getStringResource(R.string.msg_latest_music_empty_table)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        subscribeAudio()

        // Only take the root folder from the arguments on a fresh start
        if (savedInstanceState == null) {
            val argsBundle = args.toBundle()
            // The arguments are read back through toBundle under "key_root_file". A null result
            // leaves the view model's current rootFile unchanged.
            val rootFile = argsBundle.getParcelable<FileEntity>("key_root_file")
            if (rootFile != null) {
                (viewModel as MusicHomeViewModel).rootFile = rootFile
            }
        }

        val homeViewModel = viewModel as MusicHomeViewModel
        // viewModelScope lets the load outlive this view. It is launched on every onViewCreated,
        // after any root file has been assigned.
        homeViewModel.viewModelScope.launch {
            homeViewModel.loadMusic()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
