/*
 * Shows the music queue as a list with play, pause, previous, next, shuffle and repeat controls,
 * and drives whichever player is active: the MusicService bound through a MusicServiceConnection
 * (mode 1) or the cast manager's player (mode 2). switchPlayer carries the current track, position
 * and paused state from the old player to the new one. onStart and onStop register and unregister
 * the local state-change receiver and the cast listener, and onStop unbinds the service, so the
 * controls follow playback only between those two calls. List state and selection live in the
 * MusicUiController view model, whose flows and live data onViewCreated wires to handler objects.
 * Deletions come back through onResult: request 1 empties the whole queue and request 2 removes
 * the chosen files.
 */
package com.calrizo.music.ui.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.music.ui.MusicFileAdapter
import app.explorer.intent.ResourceAware
import media.cast.CastManager
import media.cast.CastPlayer
import media.cast.FragmentViewHider
import media.cast.PlayerType
import com.calrizo.R
import com.calrizo.app.MusicService
import com.calrizo.music.domain.entity.MusicFileEntity
import app.binding.AbstractFileListBinding
import app.di.modules.ConfirmDeleteDialog
import app.explorer2.ExplorerBaseFragment
import app.animation.ScaleInAnimationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.music.navigation.PlaybackTargetListener
import app.music.navigation.MusicServiceConnection
import app.music.navigation.PlayerEventHandler
import app.music.navigation.MusicPlayerStateHandler
import app.files.ui.OneShotValue
import app.playlist.action.ListActionBase
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.music.player.MusicPlayer
import music.playlist.PlaylistHolder
import app.share.OnResultListener
import selection.SelectionController
import app.prefs.PreferencesStore
import app.music.ui2.MusicButtonStyler
import app.browser.MusicUiController

class MusicPlayerScreen : ExplorerBaseFragment(), OnResultListener {

    /**
     * Set in onCreateView; onPause checks isInitialized before reading it because it can run
     * without a view.
     */
    lateinit var binding: AbstractFileListBinding

    /**
     * Assigned in onCreate only when a context is present, and used by onStart to register the
     * playback receiver.
     */
    lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Set in onCreate; onViewCreated asserts it is non-null when choosing the first player.
     */
    var castManager: CastManager? = null

    /**
     * Replaced on every onViewCreated; the files of the adapter it replaces are handed to
     * loadFiles.
     */
    var animationAdapter: ScaleInAnimationAdapter? = null

    var selectionController: SelectionController? = null

    val viewModel: MusicUiController by viewModel()

    val mButtonStyler: MusicButtonStyler by inject()

    val fileSortOptions: PlaylistHolder by inject()

    val preferences: PreferencesStore by inject()

    /**
     * The player the controls act on. It is null before the first switch, while switching, and
     * after onStop unbinds the service.
     */
    @JvmField
    var player: MusicPlayer? = null

    /**
     * Non-null only while the service is bound; onStop and a switch to mode 2 unbind it and clear
     * it.
     */
    @JvmField
    var serviceConnection: MusicServiceConnection? = null

    /**
     * Added to the cast manager's listeners in onStart and removed in onStop.
     */
    var broadcastListener: PlaybackTargetListener? = null

    /** The action mode of a multiple selection in the list, while one is shown. */
    var actionMode: ActionMode? = null

    // read from the player in use at each call
    val isServicePlayer: Boolean get() = player is MusicService

    /**
     * True when the cast manager's player is the active player, which is mode 2 in switchPlayer.
     */
    val isLocalPlayer: Boolean get() = player is CastPlayer

    /**
     * Evaluated once, when the screen is constructed, and not again on later reads.
     */
    val initialPlayerMode: Int = if (isLocalPlayer) 2 else 1

    /**
     * Registered in onStart for the state-change action and unregistered in onStop, so broadcasts
     * refresh the controls only while the screen is started.
     */
    val mPlaybackReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updatePlayButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true)

        val manager = CastManager.getInstance(context)
        castManager = manager
        // The listener is only created here; onStart and onStop add it to the manager and remove
        // it again.
        broadcastListener = PlaybackTargetListener(this, manager)

        //a listener/receiver for the in-app player
        val context = context
        if (context != null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(context)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.music_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractFileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ic_delete -> {
                // The dialog gets every file in the view model's list, not just a selection; its
                // answer arrives in onResult under request code 1.
                val musicFiles = viewModel.musicFiles

                val dialog = ConfirmDeleteDialog()
                dialog.selectedItems = musicFiles
                dialog.showInManager(parentFragmentManager, 1)
                dialog.setTargetFragment(this, 1)
                return true
            }

            else -> return false
        }
    }

    override fun onPause() {
        super.onPause()

        // Saves the list's scroll state and the selected entities under two keys of the view
        // model's saved state. An empty list is stored when there is no selection controller.
        if (this::binding.isInitialized) {
            val vm = viewModel
            val layoutManager = binding.recyclerView.layoutManager
            val recyclerData = layoutManager?.onSaveInstanceState()
            val trackerData = selectionController?.selectionTracker
            val savedStateHandle = vm.savedState
            savedStateHandle.set("key_recycler_data", recyclerData)
            val trackerSavedData = ArrayList<MusicFileEntity>()

            if (trackerData != null) {
                for (obj in trackerData.selection) {
                    // The cast assumes that every selected key is a MusicFileEntity.
                    trackerSavedData.add(obj as MusicFileEntity)
                }
            }
            savedStateHandle.set("key_tracker_saved_data", trackerSavedData)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Delete is enabled only while the list has files; the musicFilesChanged observer
        // invalidates the menu so that this runs again.
        val enable = viewModel.musicFiles.isNotEmpty()
        val item = menu.findItem(R.id.ic_delete)
        item.isEnabled = enable
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the controls in case playback changed while the screen was paused.
        updatePlayButton()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().title = mButtonStyler.getString(R.string.music)

        localBroadcastManager.registerReceiver(mPlaybackReceiver, IntentFilter("com.calrizo.media.ACTION_STATE_CHANGE"))
        castManager?.listeners?.add(broadcastListener)
        // Back on a screen whose view stayed, the service that onStop unbound is bound again.
        if (view != null && serviceConnection == null && viewModel.player.value is MusicService) switchPlayer(1)

        // When the cast manager reports the music player state, the mini player is collapsed so
        // that it does not repeat these controls.
        if (castManager?.playerState == PlayerType.MusicPlayer) {
            FragmentViewHider.collapseMiniPlayer(this)
        }
    }

    override fun onStop() {
        val lbm = LocalBroadcastManager.getInstance(requireActivity())
        // Must match the registration made in onStart.
        lbm.unregisterReceiver(mPlaybackReceiver)

        //unbind service
        val connection = serviceConnection
        if (connection != null) {
            requireActivity().unbindService(connection)
            serviceConnection = null
            // The unbound service is no longer this screen's player; onStart binds it again.
            player = null
        }

        //remove cast listener
        castManager?.listeners?.remove(broadcastListener)

        //resets the toolbar height to wrap its content
        val toolbar = parentFragmentManager.findFragmentById(R.id.main_toolbar)
        if (toolbar != null) {
            // Forces the toolbar fragment's view back to wrap-content height.
            val params = toolbar.view!!.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            toolbar.view!!.layoutParams = params
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this::binding.isInitialized) {
            // Lets the binding's expressions observe data only for the lifetime of this view.
            binding.lifecycleOwner = viewLifecycleOwner
        }

        binding.playButton.setOnClickListener {
            player?.let { if (it.isPlaying) it.pause() else it.play() }
        }

        // Shuffle and repeat start from the saved preferences; after that each toggle is passed to
        // the current player, if there is one.
        val shuffle = preferences.prefs.getBoolean("shuffle", false)
        binding.shuffleButton.isChecked = shuffle
        binding.shuffleButton.setOnCheckedChangeListener { _, isChecked -> player?.setShuffle(isChecked) }
        mButtonStyler.applyCheckedTint(binding.shuffleButton)

        val repeat = preferences.prefs.getBoolean("repeat", false)
        binding.repeatButton.isChecked = repeat
        binding.repeatButton.setOnCheckedChangeListener { _, isChecked -> player?.setRepeat(isChecked) }
        mButtonStyler.applyCheckedTint(binding.repeatButton)

        //previous button
        binding.prevButton.apply {
            mButtonStyler.applyPressedTint(this, false)

            setOnClickListener { player?.previous() }
            // Returning false leaves the event unconsumed, so the click listener still fires after
            // the tint changes on press and release.
            setOnTouchListener { _, event ->
                mButtonStyler.applyPressedTint(this, event.action == MotionEvent.ACTION_DOWN)
                false
            }
        }

        //next button
        binding.nextButton.apply {
            mButtonStyler.applyPressedTint(this, false)
            setOnClickListener { player?.next() }
            setOnTouchListener { _, event ->
                mButtonStyler.applyPressedTint(this, event.action == MotionEvent.ACTION_DOWN)
                false
            }
        }

        // Each emission of the playing file refreshes the play button and the shuffle and repeat
        // states.
        viewModel.playingFile.onEach { updatePlayButton() }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.musicFilesChanged.observe(viewLifecycleOwner) { requireActivity().invalidateOptionsMenu() }

        viewModel.musicList.onEach { updateEmptyView() }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.listUpdated.observe(viewLifecycleOwner) { updateEmptyView() }

        binding.recyclerView.setOnCreateContextMenuListener(this)

        //connect to the service for audio playback otherwise use the CastPlayer
        val castManager = castManager!!
        // The condition reduces to isCastAvailable or sessionReady: either one chooses the cast
        // player (2), otherwise the service is bound (1).
        switchPlayer(if (castManager.isCastAvailable || castManager.sessionReady && !castManager.isCastAvailable) 2 else 1)

        //load the files
        val currentFiles = (animationAdapter?.wrapped as? MusicFileAdapter)?.files as List<MusicFileEntity>?
        // The track list: the queue's rows, the current track highlighted. The list actions (set
        // up the list with its adapter and selection, restore it, dismiss the selection, empty) go
        // to the state handler; the selected files to remove go to the player's event handler.
        animationAdapter = ScaleInAnimationAdapter(MusicFileAdapter(viewModel), 1.0f)
        val listsState = MusicPlayerStateHandler(this)
        // Each list action is forwarded once, as a one-shot value, to the state handler.
        viewModel.actionChannel.onEach { listsState.handle(it as OneShotValue<ListActionBase>) }.launchIn(viewLifecycleOwner.lifecycleScope)
        val fileEvents = PlayerEventHandler(this, 0)
        viewModel.fileEvents.observe(viewLifecycleOwner) { fileEvents.invoke(it) }
        viewModel.prepareList()
        // The track list's actions (its files, files removed, a track's row clicked, emptied) go
        // to the player's event handler.
        val listEvents = PlayerEventHandler(this, 1)
        viewModel.events.observe(viewLifecycleOwner) { listEvents.invoke(it) }
        val vm = viewModel
        // Loading runs on the main dispatcher in the view model's scope, so it is not cancelled
        // when this view is destroyed.
        vm.viewModelScope.launch(Dispatchers.Main) { vm.loadFiles(currentFiles) }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {

        when (requestCode) {
            // Delete-all result from the confirm dialog. Both queue lists are cleared at once,
            // publishing runs on the main dispatcher and the deletion runs on IO with the number
            // of files. The player is stopped and any selection mode is finished even when data is
            // null.
            1 -> {
                val files = data as List<MusicFileEntity>?
                if (files != null) {
                    val vm = viewModel
                    val deletedTotal = files.size
                    val options = vm.fileSortOptions
                    options.files.clear()
                    options.shuffledFiles.clear()
                    vm.viewModelScope.launch(Dispatchers.Main) { vm.publishFiles() }
                    vm.viewModelScope.launch(Dispatchers.IO) { vm.deleteAllFiles(deletedTotal) }
                }
                player?.stop()
                updateEmptyView()
                actionMode?.finish()
            }
            // Removing selected files. The player is stopped only when the current file's id is
            // among them, for example when files with ids 3 and 7 are removed while 7 plays. Each
            // file is then dropped from both the ordered and the shuffled list, and a count
            // message is emitted.
            2 -> {
                val selectedFiles = data as List<MusicFileEntity>?
                if (selectedFiles != null) {
                    val ids = selectedFiles.map { it.id }
                    val playingFile = fileSortOptions.currentFile
                    if (ids.contains(playingFile?.id)) {
                        player?.stop()
                    }

                    val vm = viewModel
                    for (file in selectedFiles) {
                        val options = vm.fileSortOptions
                        options.files.remove(file)
                        options.shuffledFiles.remove(file)
                    }
                    vm.viewModelScope.launch(Dispatchers.Main) { vm.publishRemoval(selectedFiles) }
                    val message = vm.resourceProvider.formatTrackCount(selectedFiles.size)
                    vm.viewModelScope.launch { vm.messages.emit(message) }
                }
            }
        }
    }

    fun controlsView(): View {
        // The layout that holds the playback controls.
        return binding.controlsLayout
    }

    override fun getPresenter(): ResourceAware {
        return viewModel
    }

    fun updateEmptyView() {
        animationAdapter?.notifyDataSetChanged()

        // The empty view is attached only while a view exists and the queue has no files.
        if (view != null && fileSortOptions.files.size <= 0) {
            binding.recyclerView.setEmptyView(binding.emptyMusicPlayerLayout)
        }
    }

    fun updatePlayButton() {
        val player = player

        if (player != null) {
            // For a player without queue support, only the tint is changed; the icon and its
            // description keep their previous values.
            if (!player.supportsQueue()) {
                binding.playButton.setColorFilter(2131100472)
            } else if (player.isPlaying) {
                binding.playButton.apply {
                    setImageResource(R.drawable.ic_wrapped_pause)
                    setColorFilter(mButtonStyler.brandColor())
                    contentDescription = mButtonStyler.getString(R.string.pause)
                }
            } else {
                binding.playButton.apply {
                    setImageResource(R.drawable.ic_play_arrow_black_24dp)
                    setColorFilter(mButtonStyler.brandColor())
                    contentDescription = mButtonStyler.getString(R.string.play)
                }
            }

            // Setting isChecked calls the checked-change listeners only when the state changes,
            // and they pass the same value back to the player.
            binding.shuffleButton.isChecked = player.isShuffle
            binding.repeatButton.isChecked = player.isRepeat
        }
        updateEmptyView()
    }

    fun switchPlayer(mode: Int) {
        // A switch to the kind of player already active is ignored, so the current one keeps
        // playing.
        if (isLocalPlayer && mode == 2) {
            return
        }
        if (isServicePlayer && mode == 1) {
            return
        }

        var current: MusicFileEntity? = null
        var position: Long = 0
        var paused = false

        val previous = player
        // The old player's track, position and paused state are captured before it is stopped and
        // released, so that the new player can continue from the same place.
        if (previous != null) {
            current = previous.currentItem
            position = previous.position
            paused = !previous.isPlaying
            previous.stop()
            previous.release()
            player = null
            viewModel.player.value = null
        }

        if (mode == 1) {
            val repeat = binding.repeatButton.isChecked
            val shuffle = binding.shuffleButton.isChecked
            // The connection receives the button states and the captured playback position; the
            // bind happens asynchronously, so player stays null until the connection is
            // established.
            val connection = MusicServiceConnection(this, shuffle, repeat, current, position, paused)
            serviceConnection = connection
            requireActivity().bindService(Intent(requireActivity(), MusicService::class.java), connection, Context.BIND_AUTO_CREATE)
        } else {
            // Moving to mode 2 unbinds any service still bound, so that only one player stays
            // active.
            val connection = serviceConnection
            if (connection != null) {
                requireActivity().unbindService(connection)
                serviceConnection = null
            }
            val castPlayer = castManager?.player
            player = castPlayer
            if (castPlayer != null) {
                castPlayer.setShuffle(binding.shuffleButton.isChecked)
                castPlayer.setRepeat(binding.repeatButton.isChecked)
                // Resumes the captured track at its position, paused again if it had been paused;
                // without a previous track nothing is loaded.
                if (current != null) {
                    castPlayer.loadTrack(current, position, paused)
                }
            }
            // Published to the view model so that onStart can tell which kind of player was last
            // in use.
            viewModel.player.value = player
        }

        updatePlayButton()
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
