/*
 * A search-screen view model built on ExplorerController that sends result pages to the list,
 * restores the list position and exposes LiveData for loading, navigation, refresh, column count
 * and the query. The query is restored from a Bundle and pushed out as a one-shot value. Choosing
 * a root file clears the query and posts a navigation action to EventBus. Permission checks record
 * refresh flags in saved state before running the offline block on IO. submitResults reads
 * initialRunState to decide whether a page is appended or the whole list is replaced.
 */
package app.search3

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.branding.BrandedResourcesBase
import app.branding.FileIconResources
import app.briefcase.delete.EventMarker
import app.explorer.intent.ListData
import app.explorer.intent.LoadNextPage
import app.explorer.intent.RestoreRecyclerState
import app.explorer3.ExplorerController
import app.files.ui.OneShotValue
import app.navigation.EventBus
import app.search.events.ClearQueryEvent
import app.search.events.LoadingEvent
import app.search.events.SearchBarEvent
import app.search.events.SearchNavigationEvent
import app.search.events.ShowMessageEvent
import app.search.explorer.ActionSearchExplorerScreenToSearchFileExplorerScreen
import app.search.resources.ResourceProvider
import com.calrizo.briefcase.R
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listitems.ListItem

class SearchViewModel(
    searchUseCase: EventMarker,
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    application: Application
) : ExplorerController(searchUseCase, savedStateHandle, resourceProvider, application) {

    /**
     * Kept as a property because both overridden resource getters below return this same object.
     */
    val provider = resourceProvider

    val loadingEvents: MutableLiveData<OneShotValue<LoadingEvent>> = MutableLiveData()
    val navigationEvents: MutableLiveData<OneShotValue<SearchNavigationEvent>> = MutableLiveData()


    val refreshingState: MutableLiveData<Boolean> = MutableLiveData(false)

    val initialRunState: MutableLiveData<Boolean> = MutableLiveData(false)

    val columnCount: MutableLiveData<Int> = MutableLiveData(1)

    val loadingState2: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The setter stores only a changed value, and storing it has no other side effect.
     */
    var query : String = ""
        set(value) {
            if (value != field){
                field=value
            }
        }

    /**
     * Starts at 1 and is raised by checkPermission only while paging; for example, two paging
     * calls take it from 1 to 3.
     */
    var refreshCount = 1

    /** The query to search for, each value taken once (restoreState and loadRootFile set it). */
    val searchQuery: MutableLiveData<OneShotValue<String?>> = MutableLiveData()

    /**
     * A buffered channel lets emitEvent send without waiting until the buffer is full;
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<OneShotValue<SearchBarEvent>>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()


    /**
     * When initialRunState is true the files go out as LoadNextPage, otherwise as ListData; the
     * recycler state saved under "key_recycler_data" is sent 100 ms after the list message.
     */
    suspend fun submitResults(files: List<ListItem>) {
        if (initialRunState.value == true) {
            listChannel.send(OneShotValue(LoadNextPage(files)))
        } else {
            listChannel.send(OneShotValue(ListData(files)))
        }
        delay(100)
        val recyclerState = savedState.get<Parcelable>("key_recycler_data")
        restoreChannel.send(OneShotValue(RestoreRecyclerState(recyclerState)))
        fetchTrackerData()
        // Launched on Main and not awaited, so submitResults returns before the position is
        // restored.
        viewModelScope.launch(Dispatchers.Main) { restoreListPosition() }
    }



    override fun getEvents(): MutableLiveData<Boolean> {
       return loadingState2
    }

    override suspend fun checkPermission(dataRefresh: Boolean) {
        val root = rootFile
        // The refresh flag is stored before the offline block runs, and a missing
        // "key_initial_run" counts as false.
        savedState["key_data_refresh"] = dataRefresh
        val initialRun = savedState.get<Boolean>("key_initial_run") ?: false
        if (initialRun) initialRunLiveData.value = true
        // Only count a new page when paging, not while refreshing
        if (initialRunState.value == true && refreshingState.value == false) refreshCount++
        withContext(Dispatchers.IO){
            // Runs on the IO dispatcher and gets this view model, the root captured before the
            // switch and both flags.
            app.briefcase.offline.checkPermissionBlock(this@SearchViewModel, root, initialRun, dataRefresh)
        }
    }

    override val defaultResourceProvider: BrandedResourcesBase get() {
        return provider
    }

    override val fileIconResources: FileIconResources get() {
        return provider
    }

    override suspend fun emitEvent(){
        val message = provider.getStringResource(R.string.alert_offline_navigation_denied)
        eventChannel.send(OneShotValue(ShowMessageEvent(message)))
    }

    override fun loadRootFile(){
        // Sends the current query again, which may be the empty string.
        searchQuery.value = OneShotValue(query)
    }

    override fun bindRootFile(entity: FileEntity){
        // Before navigating, the entity is flagged with fromBackupOrShared and the query is
        // cleared.
        entity.fromMobileBackup = fromBackupOrShared
        navigationEvents.value = OneShotValue(
            ClearQueryEvent
        )
        EventBus.post(this,
            ActionSearchExplorerScreenToSearchFileExplorerScreen(
                entity,
                false,
                ""
            )
        )
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // A null bundle leaves the query unchanged; a missing "query" key sets query to "" but
        // sends null and stores null in saved state.
        if (bundle != null) {
            val newQuery = bundle.getString("query")
            query = newQuery ?: ""
            searchQuery.value = OneShotValue(newQuery)
            savedState["query"] = newQuery
        }
    }

    override fun showFiles(list: List<FileEntity>) {
        // showFilesBlock is launched without waiting, then LoadingEvent is posted before the base
        // class shows the list.
        viewModelScope.launch { showFilesBlock(this@SearchViewModel) }
        loadingEvents.value = OneShotValue(LoadingEvent)
        super.showFiles(list)
    }

}
