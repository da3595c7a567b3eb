package app.sync2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.explorer.intent.CancelConnectionWait
import app.explorer.intent.LoadEmptyState
import app.explorer.intent.WaitForConnection
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import app.flow2.RepositoryFlowSource
import app.sync.status.SyncStatusStore
import com.calrizo.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The view model of the sharing screen (the accounts others share with the user), a factory of the
 * sync module; each account row's holder keeps it to open the account's root folder. Its loads run
 * as app.sync2's routines (loadingRoutine, syncCheckRoutine and the routines they call), which read
 * the accounts through [repository] and send the list's states; navigation goes through the
 * channels of [BriefcaseViewModel], which the screen's base collects.
 */
class BackupProgressViewModel(
    val repository: RepositoryFlowSource,
    override val resourceProvider: SyncStatusStore,
    val savedState: SavedStateHandle,
    application: Application,
) : BriefcaseViewModel(application, resourceProvider) {

    /** A load has started (true): the screen sets up its pull-to-refresh. Each value is shown once. */
    val showProgress = MutableLiveData<OneShotValue<Boolean>>()

    /** A short message for the screen. */
    val toastMessage = MutableLiveData<OneShotValue<String>>()

    /** Whether the list is loading; false hides the screen's progress bar. */
    val isLoading = MutableLiveData<Boolean>()

    /** The list's states (app.sharing.state), each for one collector. */
    val uiEvents = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val state = uiEvents.receiveAsFlow()

    /** The ends of refreshes, for the pull-to-refresh. */
    val refreshEvents = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val refresh = refreshEvents.receiveAsFlow()

    /** The list's empty state (LoadEmptyState), shown when no account is shared. */
    private val headerEvents = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val header = headerEvents.receiveAsFlow()

    /** Errors to show, as the screen's base shows the model's messages. */
    val errorEvents get() = navigationFlow

    init {
        // Marks the first load; cleared once it has run
        savedState["key_initial_run"] = true
    }

    /** The connection's state for the screen: offline shows its no-network view, online hides it. */
    suspend fun loadAccount(offline: Boolean) {
        dialogFlow.send(OneShotValue(if (offline) CancelConnectionWait.INSTANCE else WaitForConnection.INSTANCE))
    }

    /** The list's empty state: no account is shared with the user. */
    suspend fun loadFiles() {
        headerEvents.send(OneShotValue(LoadEmptyState(
            R.drawable.ic_empty_state_explorer_root,
            resourceProvider.getDimension(R.dimen.margin_huge).toInt(),
            resourceProvider.getDimension(R.dimen.margin_huge).toInt(),
            resourceProvider.getStringResource(R.string.text_empty_state_title_sharing),
            resourceProvider.getStringResource(R.string.text_empty_state_subtitle_sharing))))
    }
}
