package app.sync2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.error.ErrorHolder
import app.error.Loading
import app.error.Success
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import app.flow2.RepositoryFlowSource
import app.sync.status.SyncStatusStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The view model of the sharing screen (the accounts others share with the user), a factory of the
 * sync module; each account row's holder keeps it to open the account's root folder. The accounts
 * are read through [repository] for the brand's domain; navigation goes through the channels of
 * [BriefcaseViewModel], which the screen's base collects.
 */
class BackupProgressViewModel(
    val repository: RepositoryFlowSource,
    resourceProvider: SyncStatusStore,
    val savedState: SavedStateHandle,
    application: Application,
) : BriefcaseViewModel(application, resourceProvider) {

    /** True while a load runs (the screen's spinner), each value shown once. */
    val loading = MutableLiveData<OneShotValue<Boolean>>()

    /** A failed load, for the screen's error message. */
    val errors = MutableLiveData<OneShotValue<ErrorHolder>>()

    private val stateChannel = Channel<OneShotValue<Any?>>(Channel.BUFFERED)

    /** The accounts of each finished load; each value reaches one collector. */
    val state = stateChannel.receiveAsFlow()

    init {
        // Marks the first load; cleared once it has run
        savedState["key_initial_run"] = true
    }

    /**
     * Loads the shared accounts; [forceUpdate] asks the server again instead of the accounts
     * stored from the last load.
     */
    suspend fun loadAccounts(forceUpdate: Boolean) {
        repository.fetchItems(resourceProvider.defaultDomain, forceUpdate).collect { result ->
            when (result) {
                is Loading -> loading.postValue(OneShotValue(true))
                is Success -> {
                    loading.postValue(OneShotValue(false))
                    stateChannel.send(OneShotValue(result.data))
                }
                is ErrorHolder -> {
                    loading.postValue(OneShotValue(false))
                    errors.postValue(OneShotValue(result))
                }
            }
        }
        savedState["key_initial_run"] = false
    }
}
