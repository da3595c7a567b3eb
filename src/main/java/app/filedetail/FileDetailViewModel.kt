package app.filedetail

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.brand.BrandAwareContext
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

class FileDetailViewModel(
    private val usecase: AccountRepository,
    private val resourceProvider: BrandAwareContext,
    val savedStateHandle: SavedStateHandle,
    private val applicationContext: Application,
) : ResourceViewModel(applicationContext, resourceProvider),
    FileDetailContract {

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

    private suspend fun showItems(items: List<FileEntity>) {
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

}
