/*
 * Base view model that delivers one-time screen events through coroutine channels, each exposed to
 * the screen as a flow by receiveAsFlow. Its own helpers and the job classes in this package send
 * loading, navigation, dialog and refresh events into these channels, and the screen collects
 * them. Offline checks call isNetworkAvailable on the application context and report the result as
 * a ShowMessage on navigationFlow.
 */
package app.explorer3

import com.calrizo.R

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.brand2.BrandManager
import app.brand2.DefaultVariant
import app.branding.BrandedResourcesBase
import app.explorer.intent.CancelConnectionWait
import app.explorer.intent.HideLoading
import app.explorer.intent.ResourceAware
import app.explorer.intent.ShowMessage
import app.explorer.intent.WaitForConnection
import app.explorer.intent.WithDestinationContainer
import app.files.ui.OneShotValue
import app.files.ui.isNetworkAvailable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BriefcaseViewModel(
        open val applicationContext: Application,
        open val resourceProvider: BrandedResourcesBase,
) : AndroidViewModel(applicationContext), ResourceAware {

    /**
     * Buffered channels let send return at once until the buffer fills. receiveAsFlow hands each
     * value to only one collector, so two observers of the same flow would split the events
     * between them.
     */
    val loadingChannel = Channel<OneShotValue<Any>>(Channel.BUFFERED)

    val loadingFlow = loadingChannel.receiveAsFlow()
    val errorEventFlow = Channel<OneShotValue<Any>>(Channel.BUFFERED).receiveAsFlow()
    /**
     * Unlike the other channels this one has no buffer, so a send on it suspends until the screen
     * collects errorMessageFlow.
     */
    val errorFlow = Channel<OneShotValue<Any>>()
    val errorMessageFlow = errorFlow.receiveAsFlow()
    val navigationFlow = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val navigationFlowState = navigationFlow.receiveAsFlow()
    val refreshChannel = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val refreshFlow = refreshChannel.receiveAsFlow()
    val dialogFlow = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val dialogFlowState = dialogFlow.receiveAsFlow()
    val loadingState = androidx.lifecycle.MutableLiveData<Boolean>()
    /** The screen's title, set once per value; the screen shows it in the action bar. */
    val titleLiveData = androidx.lifecycle.MutableLiveData<OneShotValue<String>>()

    init {
        org.koin.java.KoinJavaComponent.inject<BrandManager>(BrandManager::class.java)
    }

    /**
     * This getter calls isNetworkAvailable again on each access, so the value is never cached.
     */
    val isOnline get() = applicationContext.isNetworkAvailable()

    /** Returns true when offline, after showing an error message. */
    suspend fun notifyIfOffline(message: Int): Boolean {
        val online = applicationContext.isNetworkAvailable()

        // False means online and that no message was shown.
        if (online) return false

        showErrorMessage(message)

        return true
    }

    suspend fun waitForConnection(): Boolean = notifyIfOffline(R.string.connectionWaiting)

    fun reload() {
        viewModelScope.launch { loadingChannel.send(OneShotValue(HideLoading.INSTANCE)) }
    }

    fun showMessage(message: Int) {
        viewModelScope.launch {
            loadingChannel.send(OneShotValue(WithDestinationContainer(message)))
        }
    }

    open suspend fun sendNavigation() = refreshChannel.send(OneShotValue(DefaultVariant.INSTANCE))

    /**
     * True sends CancelConnectionWait and false sends WaitForConnection, both on dialogFlow; the
     * call suspends only when that channel's buffer is full.
     */
    suspend fun setLoading(loading:Boolean) {
        if (loading) {
            dialogFlow.send(OneShotValue(CancelConnectionWait.INSTANCE))
        } else {
            dialogFlow.send(OneShotValue(WaitForConnection.INSTANCE))
        }
    }

    /**
     * The default message is the same one waitForConnection passes, so a call with no argument and
     * an offline waitForConnection send the same ShowMessage under the error title.
     */
    suspend fun showErrorMessage(message: Int = R.string.connectionWaiting) {
        navigationFlow.send(OneShotValue(ShowMessage(R.string.errorTitle, message)))
    }

    companion object {
        /** [waitForConnection] of [viewModel], for callers that hold it as a plain value. */
        @JvmStatic
        suspend fun waitForConnection(viewModel: BriefcaseViewModel): Boolean = viewModel.waitForConnection()
    }
}
