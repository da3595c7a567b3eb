package app.backup

import com.calrizo.R
import android.app.Application
import android.os.Build
import android.text.Editable
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.backup7.BackupObserver
import app.brand.tabs.BrandedTitleProvider
import app.brand2.BrandManager
import app.briefcase.FileNameUtils
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import app.ui.events.CloseAndReturn
import app.ui.events.RequestPermissions
import app.ui.events.SetDefaultName
import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import app.ui.events.UiCommand
import account2.AccountSession
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Properties
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Each buffered channel is exposed through receiveAsFlow, so every event goes to a single
 * collector and is never replayed. Events sent with no collector wait in the buffer.
 */
@HiltViewModel
class BackupViewModel2 @Inject constructor(
    private val backupUsecase: BackupObserver,
    val accountEssentials: AccountSession,
    val brandManager: BrandManager,
    val savedStateHandle: SavedStateHandle,
    override val resourceProvider: BrandedTitleProvider,
    @ApplicationContext override val applicationContext: Application,
) : BriefcaseViewModel(applicationContext, resourceProvider) {

    /**
     * Send changes to the UI via Channels
     */
    val pendingEvents: Channel<OneShotValue<*>> = Channel(Channel.BUFFERED)
    val pendingEventsFlow = pendingEvents.receiveAsFlow()

    val navigationEvents: Channel<OneShotValue<*>> = Channel(Channel.BUFFERED)
    val navigationEventsFlow = navigationEvents.receiveAsFlow()

    val actionResults: Channel<OneShotValue<*>> = Channel(Channel.BUFFERED)
    val actionResultsFlow = actionResults.receiveAsFlow()

    private var nameJob: Job? = null

    /** The dialog's one-shot events (close with a result, dialogs, button styles). */
    val events: Flow<OneShotValue<*>>
        get() = pendingEventsFlow

    /** The name field's states (length limit, default name). */
    val inputEvents: Flow<OneShotValue<*>>
        get() = navigationEventsFlow

    /** Errors to show under the name field. */
    val errorEvents: Flow<OneShotValue<*>>
        get() = actionResultsFlow

    /** The backup use case, under the name the jobs of this screen read it by. */
    val backupUseCase: BackupObserver
        get() = backupUsecase

    /** The app's strings, for the dialog's texts. */
    val strings: Resources
        get() = applicationContext.resources

    fun restartSync() {
        // Cancels the running name job before retrying so the two do not overlap.
        nameJob?.cancel()
        viewModelScope.launch { RetryRunJob(this@BackupViewModel2).run() }
    }

    fun onDeviceNameEdited(editable: Editable?) {
        viewModelScope.launch { BooleanAwaitJob(this@BackupViewModel2)() }

        val deviceName = FileNameUtils.normalizeSpaces(editable.toString())
        /**
         * Keep the edited name in the saved state
         */
        savedStateHandle["key_saved_device_name"] = deviceName
        val deviceNameText = resourceProvider.stringResource(R.string.setup_screen_device_name)

        // Keeping the job lets restartSync cancel it; each edit replaces the reference without
        // cancelling the previous job.
        nameJob = viewModelScope.launch { AccountLoginJob(this@BackupViewModel2, deviceNameText, deviceName).run() }

        nameJob?.invokeOnCompletion {  }
    }

    /**
     * Sends the result of this action to the fragment handling this screen
     */
    suspend fun sendActionResult(resultCode: Int, targetData: String?) {
        val data = mutableMapOf<String, Any?>()
        // The request code is echoed back from the saved state so the receiver can match the
        // result to its request; it is null if it was never set.
        data.put("request_code_from_action_class", savedStateHandle.get<Any>("request_code_from_action_class"))
        data.put("result_code_from_action_class", resultCode)
        data.put("target_data_from_action_class", targetData)
        pendingEvents.send(OneShotValue(CloseAndReturn(data)))
    }

    /**
     * Builds the default device name from the account's first name and the device model
     */
    internal suspend fun buildDeviceDisplayName() {
        // Null when there is no Android account; RequestPermissions is then sent with a null name.
        val name = accountEssentials.loadCachedAccount()?.let {
            var deviceName = Build.MODEL
            val properties = Properties()
            try {
                applicationContext.assets.open("android_models.properties").use { properties.load(it) }
                // Property keys use underscores for spaces, so model "X 10" is looked up as
                // "X_10". An IOException leaves Build.MODEL as the name.
                val key = Build.MODEL.replace(" ", "_")
                // Try to get a nice model name from the properties file. If none exists, fall back to `Build.MODEL`
                deviceName = properties.getProperty(key, Build.MODEL)
                Log.i("AndroidModels", "Retrieved nice model name: $deviceName")
            } catch(e: IOException) {
                // Failed to load file
                Log.e("AndroidModels", "Failed to open android_models.properties: $e")
            }

            // Format arguments are the trimmed first name, then the model name, in that order.
            val name = resourceProvider.stringResource(R.string.setup_screen_device_name_android)
            "${String.format(name, it.firstName.trim(), deviceName)}"
        }

        navigationEvents.send(OneShotValue(SetDefaultName(name)))
    }
}
