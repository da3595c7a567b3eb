/*
 * Abstract explorer view model that holds the current root folder and its header and keeps both in
 * the SavedStateHandle so they survive recreation. It pushes UI work to the screen through
 * buffered channels exposed as flows and through one-shot LiveData values. View callbacks such as
 * showFiles, showLoading or updateFiles launch in viewModelScope and hand off to task extension
 * functions. Listing starts in handleFiles: if the sort option changed it reloads through
 * refreshFiles, otherwise reloadEntries emits the folder reset, the list, the saved scroll state
 * and the saved selections, in that order. Subclasses supply bindRootFile.
 */
package app.explorer3

import account2.AccountSession
import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics4.ViewAnalyticsUseCase
import app.backup7.BackupObserver
import app.brand2.BrandManager
import app.branding.FileIconResources
import app.briefcase.delete.EventMarker
import app.briefcase.delete.FileExplorerRepositoryImpl
import app.explorer.intent.AddCompleteListener
import app.explorer.intent.ExplorerView
import app.explorer.intent.InitialiseEmptyFolder
import app.explorer.intent.ListData
import app.explorer.intent.RestoreRecyclerState
import app.explorer.intent.RestoreSelections
import app.explorer.intent.ShowMessage
import app.explorer.intent.StartContextMenu
import app.files.ui.AppUtils
import app.files.ui.OneShotValue
import app.permission.FileAction
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import app.sync.download.DownloadRepository
import listitems.FileItem
import app.explorer3.showLoadingTask
import app.explorer3.hideLoadingTask
import app.explorer3.refreshTask
import app.explorer3.fileListLoadTask
import app.explorer3.showEmptyStateTask
import app.explorer3.updateFilesTask
import app.explorer3.deletedCountTask
import app.explorer3.sortOptionChangedTask
import app.explorer3.fileActionTask

abstract class FileExplorerViewModel(
    usecase: EventMarker,
    savedStateHandle: SavedStateHandle,
    resourceProvider: FileIconResources,
    applicationContext: Application
) : ResourceViewModel(applicationContext, resourceProvider), ExplorerView {
    val fileUseCase: EventMarker = usecase
    val savedState: SavedStateHandle = savedStateHandle
    override val resourceProvider: FileIconResources = resourceProvider
    final override val appContext: Application = applicationContext
    /**
     * Null until loadRootFile, restoreState or onRefresh sets it; while it is null, showLoading,
     * showEmptyState and refreshFiles do nothing.
     */
    var rootFile: FileEntity? = null
    /**
     * The init block stores this first instance under key_header_entity, and onRefresh replaces it
     * with the copy saved there.
     */
    @JvmField var headerEntity: FileExplorerHeaderEntity = FileExplorerHeaderEntity()
    var coldStart = false
    @JvmField var sharerSubdomain: String = ""
    /**
     * Set in onRefresh: true when the root came from a mobile backup or its root type is BACKUP or
     * SHARED.
     */
    var fromBackupOrShared = false

    init {
        inject<BrandManager>(BrandManager::class.java)
    }

    /**
     * Koin lazy lookups: each dependency is resolved on the first read of value, not when the view
     * model is built.
     */
    val accountStore: Lazy<AccountSession> = inject(AccountSession::class.java)
    val storageService: Lazy<DownloadRepository> = inject(DownloadRepository::class.java)
    val featureFlags: Lazy<ViewAnalyticsUseCase> = inject(ViewAnalyticsUseCase::class.java)
    val appSettings: Lazy<BackupObserver> = inject(BackupObserver::class.java)
    /**
     * Each channel is BUFFERED, so a send suspends only once the buffer is full, and receiveAsFlow
     * hands each value to one collector rather than to every collector.
     */
    val restoreChannel: Channel<OneShotValue<Any?>> = Channel(Channel.BUFFERED)
    val restoreFlow: Flow<OneShotValue<Any?>> = restoreChannel.receiveAsFlow()
    val trackerChannel: Channel<OneShotValue<Any?>> = Channel(Channel.BUFFERED)
    val trackerFlow: Flow<OneShotValue<Any?>> = trackerChannel.receiveAsFlow()
    val listChannel: Channel<OneShotValue<Any?>> = Channel(Channel.BUFFERED)
    val listFlow: Flow<OneShotValue<Any?>> = listChannel.receiveAsFlow()
    val stateChannel: Channel<OneShotValue<Any?>> = Channel(Channel.BUFFERED)
    val stateFlow: Flow<OneShotValue<Any?>> = stateChannel.receiveAsFlow()
    val commandChannel: Channel<OneShotValue<Any?>> = Channel(Channel.BUFFERED)
    val commandFlow: Flow<OneShotValue<Any?>> = commandChannel.receiveAsFlow()
    /**
     * The menu entries to set (SetMenu), as the menu builders and the music explorer's multi-select
     * emit them; with no buffer, a value no screen collects is dropped.
     */
    val menuFlow = kotlinx.coroutines.flow.MutableSharedFlow<OneShotValue<Any?>>()
    /**
     * Starts true from init; refreshFiles sets it to false for an offline first run and to true
     * for a first run or a refresh.
     */
    val initialRunLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<OneShotValue<Any?>>()
    val contextMenuLiveData = MutableLiveData<OneShotValue<Any?>>()
    val dialogLiveData = MutableLiveData<OneShotValue<Any?>>()
    val sortLiveData = MutableLiveData<OneShotValue<Any?>>()
    val listenerLiveData = MutableLiveData<OneShotValue<Any?>>()
    val emptyStateLiveData = MutableLiveData<OneShotValue<Any?>>()
    val emptyFolderLiveData = MutableLiveData<OneShotValue<Any?>>()

    init {
        MutableLiveData<OneShotValue<Any?>>()
    }

    val eventsLiveData = MutableLiveData<OneShotValue<Any?>>()
    /** A file to rename (PrepareRename), as the context menu's RENAME posts it. */
    val renameLiveData = MutableLiveData<OneShotValue<Any?>>()
    /** Files to delete (Prepare), as the context menu's DELETE posts them. */
    val prepareLiveData = MutableLiveData<OneShotValue<Any?>>()

    /**
     * Seeds the saved state so that refreshFiles reads key_initial_run as true on the first load.
     */
    init {
        initialRunLiveData.setValue(true)
        savedStateHandle.set("key_initial_run", true)
        savedStateHandle.set("key_header_entity", headerEntity)
    }

    abstract fun bindRootFile(file: FileEntity)

    /**
     * A missing key_root_file entry sets rootFile to null and leaves the title unchanged.
     */
    open fun loadRootFile() {
        val fileEntity = savedState.get<FileEntity>("key_root_file")
        rootFile = fileEntity
        if (fileEntity != null) {
            titleLiveData.setValue(OneShotValue(fileEntity.name))
        }
    }

    /** An item of the popup menu of the file saved under the context-menu key was chosen. */
    fun onContextItem(itemId: Int?) {
        // Runs in viewModelScope; a null itemId is passed to ContextMenuHandler unchanged.
        viewModelScope.launch { ContextMenuHandler(this@FileExplorerViewModel, itemId).handle() }
    }

    fun onContextMenuOpened(view: View, selectedItem: FileEntity) {
        // Saved before the menu opens so the chosen item can be found later under this key.
        savedState.set("key_file_selected_context_menu", selectedItem)
        contextMenuLiveData.setValue(OneShotValue(StartContextMenu(view, selectedItem)))
    }

    /**
     * A null bundle changes nothing. Otherwise this reads the cold-start flag, the sharer
     * subdomain and the root; a root whose navigationFolderId is 0 gets a random id, and only in
     * that case is key_cold_start written.
     */
    override fun restoreState(savedInstance: Bundle?) {
        if (savedInstance != null) {
            coldStart = savedInstance.getBoolean("key_cold_start", false)
            sharerSubdomain = savedInstance.getString("key_sharer_subdomain", "")
            val fileEntity = savedInstance.getParcelable<FileEntity>("key_root_file")
            if (fileEntity != null) {
                rootFile = fileEntity
                if (fileEntity.navigationFolderId == 0) {
                    rootFile?.navigationFolderId = AppUtils.randomInt()
                    savedState.set("key_cold_start", coldStart)
                }
            }
            // Runs even when the bundle holds no root, storing whatever rootFile already was,
            // which may be null.
            savedState.set("key_root_file", rootFile)
        }
    }

    override fun showFiles(daoItems: List<@JvmSuppressWildcards FileEntity>) {
        viewModelScope.launch {
            // handleFiles decides whether to fetch the list again or to redraw these items.
            handleFiles(daoItems as ArrayList<FileEntity>)
        }
    }

    override fun showLoading() {
        // Copied to a local so the null check and the coroutine use the same root even if rootFile
        // changes later.
        val file = rootFile
        if (file != null) {
            viewModelScope.launch(Dispatchers.Default) {
                showLoadingTask(file)
            }
        }
    }

    open suspend fun emitEvent() {
        restoreChannel.send(OneShotValue(InitialiseEmptyFolder()))
    }

    override fun hideLoading() {
        // Drops the saved selections first, so a later fetchTrackerData restores an empty list.
        savedState.remove<ArrayList<Any>>("key_tracker_saved_data")
        viewModelScope.launch(Dispatchers.Default) {
            hideLoadingTask()
        }
    }

    override fun getEvents(): MutableLiveData<*> {
        return eventsLiveData
    }

    override fun onRefresh() {
        viewModelScope.launch {
            // Launched without waiting; the steps below run only when a root was saved under
            // key_root_file.
            refreshTask()
        }
        val file = savedState.get<FileEntity>("key_root_file")
        if (file != null) {
            rootFile = file
            loadRootFile()
            listenerLiveData.setValue(OneShotValue(AddCompleteListener()))
            loadingLiveData.setValue(OneShotValue(true))
            val header = savedState.get<FileExplorerHeaderEntity>("key_header_entity") ?: FileExplorerHeaderEntity()
            headerEntity = header
            // This cast requires fileUseCase to be a FileExplorerRepositoryImpl.
            header.listViewType = (fileUseCase as FileExplorerRepositoryImpl).listViewType
            // Example: a root with rootType SHARED and fromMobileBackup false gives true.
            fromBackupOrShared = file.fromMobileBackup || file.rootType == RootType.BACKUP ||
                file.rootType == RootType.SHARED
        }
    }

    /**
     * A missing key_initial_run counts as false. Example: on a first run while offline, loading is
     * set to true and initialRunLiveData to false, and no load starts; online, loading is set to
     * false and fileListLoadTask runs on Dispatchers.Default.
     */
    suspend fun refreshFiles(isRefresh: Boolean) {
        val entity = rootFile ?: return
        // Stored before the offline early return, so the flag always reflects the latest request.
        savedState.set("key_data_refresh", isRefresh)
        val initialRun = savedState.get<Boolean>("key_initial_run") ?: false
        if (initialRun && !isOnline) {
            setLoading(true)
            initialRunLiveData.setValue(false)
            return
        }
        setLoading(false)
        if (initialRun || isRefresh) {
            initialRunLiveData.setValue(true)
        }
        withContext(Dispatchers.Default) {
            fileListLoadTask(entity, initialRun, isRefresh)
        }
    }

    override fun showEmptyState() {
        val file = rootFile
        if (file != null) {
            viewModelScope.launch(Dispatchers.Default) {
                showEmptyStateTask(file)
            }
        }
    }

    override fun updateFiles(deletedFiles: List<@JvmSuppressWildcards FileEntity>) {
        // Two separate coroutines: the list update runs on Default and the deleted-count task on
        // Main, with no order between them.
        viewModelScope.launch(Dispatchers.Default) {
            updateFilesTask(deletedFiles)
        }
        val size = deletedFiles.size
        viewModelScope.launch(Dispatchers.Main) {
            deletedCountTask(size)
        }
    }

    suspend fun fetchTrackerData() {
        val saved = savedState.get<ArrayList<FileEntity>>("key_tracker_saved_data")
        // With nothing saved, an empty selection list is restored.
        val selections = saved ?: ArrayList(1)
        restoreChannel.send(OneShotValue(RestoreSelections(selections)))
    }

    /**
     * Resets the empty-folder state, publishes the list, waits 100 ms, then restores the scroll
     * position and the selections, in that order.
     */
    open suspend fun reloadEntries(daoItems: List<FileEntity>) {
        withContext(Dispatchers.Default) {
            // Waits for emitEvent, which subclasses may override, before the list is sent.
            emitEvent()
        }
        // Each FileEntity is wrapped in a FileItem.
        listChannel.send(OneShotValue(ListData(daoItems.map { FileItem(it) })))
        delay(100L)
        val recyclerState = savedState.get<Parcelable>("key_recycler_data")
        restoreChannel.send(OneShotValue(RestoreRecyclerState(recyclerState)))
        fetchTrackerData()
    }

    suspend fun handleFiles(daoItems: ArrayList<FileEntity>) {
        val list: List<FileEntity> = daoItems
        // A true result means the sort option changed, so the list is fetched again instead of
        // redrawing the given items.
        val refreshNeeded = withContext(Dispatchers.Default) {
            sortOptionChangedTask()
        }
        if (refreshNeeded) {
            refreshFiles(false)
        } else {
            reloadEntries(list)
        }
    }

    internal suspend fun showAccessDenied() {
        messageChannel.send(OneShotValue(ShowMessage(2132082736, 2132082735)))
    }

    /**
     * Maps OPEN to view, DOWNLOAD to download and both share entries to share; any other entry
     * maps to UNKNOWN and nothing is launched. Example: SHARE_WITH_APP launches fileActionTask
     * with SHARE_FILE.
     */
    internal fun dispatchMenuAction(menu: ExplorerMenu, files: Array<FileEntity>) {
        val action = when (menu) {
            ExplorerMenu.OPEN -> FileAction.VIEW_FILE
            ExplorerMenu.DOWNLOAD -> FileAction.FILE_DOWNLOAD
            ExplorerMenu.SHARE, ExplorerMenu.SHARE_WITH_APP -> FileAction.SHARE_FILE
            else -> FileAction.UNKNOWN
        }
        val fileAction = if (action == FileAction.UNKNOWN) null else action
        if (fileAction != null) {
            viewModelScope.launch {
                fileActionTask(files, fileAction)
            }
        }
    }
}
