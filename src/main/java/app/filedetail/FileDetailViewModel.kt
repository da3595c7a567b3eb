package app.filedetail

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.explorer.utils.BrandAwareContext
import app.backup.upload.AccountRepository
import app.explorer.intent.LoadEmptyState
import app.brand2.BrandManager
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import app.devices.state.AnimateEvent
import app.devices.state.DevicesBranch
import app.devices.state.DialogEvent
import app.devices.state.ListState
import app.devices.state.RefreshFinished
import app.devices.state.RefreshState
import app.error.ErrorHolder
import app.error.Loading
import app.error.Success
import app.explorer.intent.ResourceAware
import app.explorer.intent.WithDirections
import app.devices.nav.ActionDevicesExplorerScreenToDevicesFileExplorerScreen
import app.devices.state.BackupSetDialogEvent
import app.devices.state.DomainDialogEvent
import app.sort.BackupState
import app.stats.model.StatsOutput
import androidx.lifecycle.viewModelScope
import com.calrizo.core.utils.FileType
import kotlinx.coroutines.launch

class FileDetailViewModel(
    private val usecase: AccountRepository,
    private val resourceProvider: BrandAwareContext,
    val savedStateHandle: SavedStateHandle,
    private val applicationContext: Application,
) : ResourceViewModel(applicationContext, resourceProvider),
    FileDetailContract, ResourceAware {

    /**
     * Reading this before it is assigned throws.
     */
    lateinit var file: FileEntity

    val brandManager: Lazy<BrandManager> = KoinJavaComponent.inject(BrandManager::class.java)

    // Provider
    override fun getResourceProvider() = resourceProvider

    // Application
    override fun getApplication() = applicationContext

    // Live Data
    val onItems = MutableLiveData<OneShotValue<List<FileEntity>>>()
    val onRefresh = MutableLiveData<OneShotValue<ItemEventAction>>()
    val onProgress = MutableLiveData<OneShotValue<Boolean>>()
    val onMessage = MutableLiveData<OneShotValue<ItemEvent>>()

    // Channels
    val refreshChannel = Channel<OneShotValue<*>>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each value to only one collector.
     */
    val refreshFlow = refreshChannel.receiveAsFlow()
    val itemChannel = Channel<OneShotValue<ProgressState>>(Channel.BUFFERED)
    val itemFlow = itemChannel.receiveAsFlow()
    val messageChannel = Channel<OneShotValue<LoadEmptyState>>(Channel.BUFFERED)
    val messageFlow = messageChannel.receiveAsFlow()

    init {
        // Marks the first load; cleared after the first refresh
        savedStateHandle["key_initial_run"] = true
    }

    suspend fun showItems(items: List<FileEntity>) {
        // Prepare the empty state on the main thread
        withContext(Dispatchers.Main) {
            LoadHeaderJob(this@FileDetailViewModel)(this)
        }
        refreshChannel.send(OneShotValue(ItemsLoaded(items)))
        // An empty list gets no state restore.
        if (items.isEmpty()) return

        // Gives the loaded items time to reach the list before its saved state is applied.
        delay(100)
        // Restore the saved list state
        val recyclerState = savedStateHandle.get<Parcelable>("key_recycler_data")
        refreshChannel.send(OneShotValue(ItemsRestore(recyclerState)))
    }

    suspend fun refreshData(isRetry: Boolean) {
        savedStateHandle["key_data_refresh"] = isRetry
        // A missing key counts as not the first run.
        var isInitialRun = savedStateHandle.get<Boolean>("key_initial_run") ?: false
        // Offline on the first run: show the failed state and stop
        if (isInitialRun) when (isOnline()) {
            true -> Unit
            false -> {
                setLoading(true)
                return
            }
        }

        setLoading(false)
        // Progress is shown on the first run or on a retry.
        when (isInitialRun || isRetry) {
            true -> onProgress.value = OneShotValue(true)
            else -> Unit
        }
        // showItems switches back to Main for the header job.
        withContext(Dispatchers.IO) {
            // Load the items off the main thread
            showItems(listOf())
        }
        // Reached only when the early return was not taken.
        savedStateHandle["key_initial_run"] = false
    }


    // ---- the devices screen (DevicesScreen, its observers and collectors read these) ----

    /** The list presenter is to be built (BranchReady). */
    val messages = MutableLiveData<OneShotValue<DevicesBranch>>()

    /** True wires the pull-to-refresh. */
    val placeholder = MutableLiveData<OneShotValue<Boolean>>()

    /** Menu items to show and the backup-set dialogs to open. */
    val refreshing = MutableLiveData<OneShotValue<DialogEvent>>()

    /** False hides the progress bar. */
    val loadingEvents = MutableLiveData<OneShotValue<Boolean>>()

    /** The screen's title. */
    val title = MutableLiveData<OneShotValue<String>>()

    val devicesStateChannel = Channel<OneShotValue<ListState>>(Channel.BUFFERED)
    val devicesState = devicesStateChannel.receiveAsFlow()
    val swipeRefreshChannel = Channel<OneShotValue<RefreshState>>(Channel.BUFFERED)
    val swipeRefreshEvents = swipeRefreshChannel.receiveAsFlow()
    val navigationChannel = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val navigationEvents = navigationChannel.receiveAsFlow()

    /**
     * Loads the backup sets of the brand's domain ([forceUpdate] asks the server again) and shows
     * them: the rows, or the empty state when there are none; a failure shows its error.
     */
    suspend fun loadBackupSets(forceUpdate: Boolean) {
        usecase.fetchBackupSets(resourceProvider.defaultDomain, forceUpdate).collect { result: ErrorHolder ->
            if (result is Loading) return@collect
            loadingEvents.postValue(OneShotValue(false))
            swipeRefreshChannel.send(OneShotValue(RefreshFinished))
            if (result is Success) {
                val items = (result.data as List<Any>?).orEmpty()
                if (items.isEmpty()) {
                    withContext(Dispatchers.Main) { LoadHeaderJob(this@FileDetailViewModel)(this) }
                }
                devicesStateChannel.send(OneShotValue(AnimateEvent(items)))
            } else {
                loadFailed.postValue(OneShotValue(true))
            }
        }
    }

    /** A tapped backup set opens in the browser on its backup folder, under the backup root. */
    fun openBackupSet(backupSet: StatsOutput) {
        val folder = FileEntity()
        folder.id = backupSet.fileId
        folder.name = backupSet.name
        folder.type = FileType.FOLDER
        if (this::file.isInitialized) folder.setParentFile(file)
        viewModelScope.launch {
            navigationChannel.send(OneShotValue(WithDirections(ActionDevicesExplorerScreenToDevicesFileExplorerScreen(folder, false, ""))))
        }
    }

    /**
     * A backup set's remove button: an unlinked set's backup is deleted (the domain dialog), a
     * linked device's client is disabled (the secondary domain dialog).
     */
    fun askToRemove(backupSet: StatsOutput) {
        refreshing.value = OneShotValue(
            if (backupSet.state == BackupState.UNLINKED) DomainDialogEvent(backupSet) else BackupSetDialogEvent(backupSet)
        )
    }
}
