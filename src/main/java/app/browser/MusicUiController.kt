package app.browser

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import app.music.data.MusicLibraryDataSource
import app.music.player.MusicPlayer
import app.music.player.MusicPlayerState
import app.music.ui2.MusicButtonStyler
import app.playlist.action.EmptyMusicAction
import app.playlist.action.ListDataAction
import app.playlist.action.NotifyMusicRemovedAction
import app.playlist.action.PlaylistActionViewModel
import app.playlist.action.PrepareItemsAction
import app.playlist.action.PrepareMusicAction
import app.playlist.action.RestoreRecyclerStateAction
import app.playlist.action.RestoreSelectionsAction
import android.os.Parcelable
import kotlinx.coroutines.launch
import com.calrizo.music.domain.entity.MusicFileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import music.playlist.PlaylistHolder
import org.koin.java.KoinJavaComponent

/**
 * View model of the music player screen: the play queue, which MusicService plays from, the player
 * the screen is bound to (the service or the cast player), and the screen's one-shot events.
 */
class MusicUiController(
    val libraryRepository: MusicLibraryDataSource,
    val savedState: SavedStateHandle,
    override val resourceProvider: MusicButtonStyler,
    application: Application,
) : BriefcaseViewModel(application, resourceProvider), PlaylistActionViewModel {

    /** The play queue, one for the app. */
    val trackList: PlaylistHolder by KoinJavaComponent.inject(PlaylistHolder::class.java)

    /** The player the screen is bound to, or null while none is. */
    val player = MutableLiveData<MusicPlayer?>()

    /** The current file and whether it plays, as the track rows show it. */
    val playerState = MutableLiveData(MusicPlayerState(null, false))

    /** Each change of the player state. */
    val playingFile: Flow<MusicPlayerState> = playerState.asFlow()

    /** Music actions for the track list: list data, removed files, a clicked file, empty. */
    @JvmField val events = MutableLiveData<OneShotValue<*>>()

    /** File actions of the track list (the selected files to remove), which the screen confirms. */
    @JvmField val fileEvents = MutableLiveData<OneShotValue<*>>()

    /** List actions for the screen (set up the list, restore it, dismiss the selection, empty playlist). */
    val actionChannel = MutableSharedFlow<OneShotValue<*>>(extraBufferCapacity = 16)

    /** Snack bar messages. */
    val snackChannel = MutableSharedFlow<OneShotValue<*>>(extraBufferCapacity = 16)

    /** Messages the screen shows once. */
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Set each time the queue changes, so the screen updates its menu. */
    val musicFilesChanged = MutableLiveData<Unit>()

    /** Set each time rows leave the list. */
    val listUpdated = MutableLiveData<Unit>()

    private val musicListState = MutableStateFlow<List<MusicFileEntity>>(emptyList())

    /** The queue as last shown. */
    val musicList: Flow<List<MusicFileEntity>> = musicListState

    /** The files of the queue, in playlist order. */
    val musicFiles: List<MusicFileEntity>
        get() = trackList.queue

    /** The queue with its shuffled order and current file. */
    val fileSortOptions: PlaylistHolder
        get() = trackList

    /** The players' state broadcasts (a track started, paused, stopped): the rows follow them. */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = updatePlayerState()
    }

    init {
        // The track rows follow whichever player is bound, and what it plays.
        player.asFlow().onEach { updatePlayerState() }.launchIn(viewModelScope)
        LocalBroadcastManager.getInstance(application)
            .registerReceiver(stateReceiver, IntentFilter("com.calrizo.media.ACTION_STATE_CHANGE"))
    }

    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(stateReceiver)
        super.onCleared()
    }

    fun isConnected(): Boolean = isOnline

    /** Reads the current file and play state from the bound player; the queue's current file is the player's. */
    fun updatePlayerState() {
        val current = player.value
        if (current != null) trackList.currentFile = current.currentItem
        playerState.value = MusicPlayerState(current?.currentItem ?: trackList.currentFile, current?.isPlaying == true)
    }

    /** Fills the queue with the files the list already holds, or else with the stored playlist. */
    suspend fun loadFiles(items: List<MusicFileEntity>?) {
        InitialLoader(items, this).run()
    }

    /** Reloads the queue from the stored playlist. */
    suspend fun reloadFiles() {
        ListLoader(this).run()
    }

    /** Makes the files the queue and shows them. */
    suspend fun saveItems(items: List<MusicFileEntity>) {
        trackList.setFiles(items)
        publishFiles()
    }

    /** Shows the queue as it stands. */
    suspend fun publishFiles() {
        val files = ArrayList(trackList.queue)
        musicListState.value = files
        events.value = OneShotValue(if (files.isEmpty()) EmptyMusicAction.INSTANCE else ListDataAction(files))
        musicFilesChanged.value = Unit
        if (files.isEmpty()) {
            EmptyStateDispatcher(this).run()
        }
    }

    /**
     * Has the screen set up its list and selection, then restore the list position and the
     * selection it saved when it paused.
     */
    fun prepareList() {
        actionChannel.tryEmit(OneShotValue(PrepareItemsAction()))
        savedState.get<Parcelable>("key_recycler_data")?.let { actionChannel.tryEmit(OneShotValue(RestoreRecyclerStateAction(it))) }
        savedState.get<List<MusicFileEntity>>("key_tracker_saved_data")?.let { actionChannel.tryEmit(OneShotValue(RestoreSelectionsAction(it))) }
    }

    /** Asks the screen to confirm removing the files from the queue. */
    fun removeFiles(files: List<MusicFileEntity>) {
        fileEvents.value = OneShotValue(PrepareMusicAction(files))
    }

    /** The selection's action mode ended: the screen clears the selection. */
    fun dismissSelection() {
        viewModelScope.launch { ActionDispatcher(this@MusicUiController).run() }
    }

    /** Empties the stored playlist and says how many files went. */
    suspend fun deleteAllFiles(count: Int) {
        libraryRepository.clearTracks()
        ErrorMessageDispatcher(this, count).run()
    }

    /** Takes the files out of the list shown and of the stored playlist. */
    suspend fun publishRemoval(files: List<MusicFileEntity>) {
        events.value = OneShotValue(NotifyMusicRemovedAction(files))
        musicListState.value = ArrayList(trackList.queue)
        listUpdated.value = Unit
        musicFilesChanged.value = Unit
        libraryRepository.removeTracks(files)
    }
}
