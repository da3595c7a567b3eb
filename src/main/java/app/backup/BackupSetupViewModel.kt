package app.backup

import com.calrizo.R
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.backup.ui.ConfigureScreenToCreateBackupFolderAction
import app.backup7.BackupObserver
import app.brand.tabs.BrandedTitleProvider
import app.branding.BrandedResourcesBase
import app.storage.requiredPermissions
import app.navigation.EventBus
import app.explorer3.BriefcaseViewModel
import app.files.ui.isBatteryOptimizationIgnored
import app.files.ui.OneShotValue
import app.permission.PermissionRequestState
import app.ui.events.ConfigureStartSetupButton
import app.ui.events.InflateSetupStub
import app.ui.events.InflateViewOnDemand
import app.ui.events.RequestPermissions
import app.ui.events.ResetSetupState
import app.ui.events.ViewEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * Drives the backup setup flow. Each step sends one-shot UI events through eventChannel for the
 * screen to collect, and the permission state is kept in the saved state handle.
 */
class BackupSetupViewModel(
	private val backupUsecase: BackupObserver, val savedStateHandle: SavedStateHandle, resourceProvider: BrandedTitleProvider, override val applicationContext: Application
) : BriefcaseViewModel(applicationContext, resourceProvider), ViewEffect {

    /**
     * Kept so that the resourceProvider override below can return the constructor argument.
     */
    private val resourceProvider3 = resourceProvider

    /** The application context, as the setup jobs read it. */
    internal val applicationContext2: Application
        get() = applicationContext

    /** The backup manager, as the setup jobs use it. */
    internal val backupUseCase: app.backup7.BackupManager
        get() = backupUsecase as app.backup7.BackupManager

    /**
     * Buffered, so sends from the launched coroutines do not suspend until the screen collects.
     * Each event is wrapped in OneShotValue.
     */
    internal val eventChannel =
        Channel<OneShotValue<*>>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each element to a single collector, so an event is consumed once and is
     * not replayed to later collectors.
     */
    val eventFlow: Flow<OneShotValue<*>> = eventChannel.receiveAsFlow()

    // Every change of the permission state is mirrored into the saved state handle.
    private var permissionState: PermissionRequestState by Delegates.observable(PermissionRequestState.NONE) { _, _, newValue ->
        savedStateHandle["key_to_represent_permission_state"] = newValue
    }

    /**
     * Takes back the permission state that the observer above keeps in the saved state handle, as
     * the setup starts again (after the process was recreated, it is the saved one).
     */
    internal fun checkPermissions() {
        // Falls back to NONE when nothing was saved. The assignment goes through the observer, so
        // the value is written back to the handle.
        permissionState = savedStateHandle.get<PermissionRequestState>("key_to_represent_permission_state") ?: PermissionRequestState.NONE
    }

    /**
     * Sets the state back to NONE, which the observer also writes to the handle, and then posts a
     * ConfigureScreenToCreateBackupFolderAction on the EventBus.
     */
    internal fun resetPermissionState() {
        permissionState = PermissionRequestState.NONE
        EventBus.post(this, ConfigureScreenToCreateBackupFolderAction(168))
    }

    /**
     * Sends the start-button event before the stub inflation event, so a collector receives them
     * in that order. Each send may suspend while the buffer is full.
     */
    suspend fun showSetupScreens() {
        var mmm: Any = ConfigureStartSetupButton(
            2131427868, 2131428173
        )
        eventChannel.send(OneShotValue(mmm))

        // mmm is typed Any so that the same variable can hold the second, differently typed event.
        mmm = InflateSetupStub(R.id.window_holder_view)
        eventChannel.send(OneShotValue(mmm))
    }

	fun loadBackupItems() {
		viewModelScope.launch {
			// Nothing is sent when waitForConnection() returns true. Otherwise, with no required
			// permissions it goes straight to startPermissionCheck, and with some it sends a
			// RequestPermissions event listing them.
			if (!waitForConnection()) {
				val requiredPermissions = requiredPermissions(applicationContext)
				if (requiredPermissions.isEmpty()) {
					startPermissionCheck()
				} else {
					val permissionRequest = RequestPermissions(requiredPermissions)
					eventChannel.send(OneShotValue(permissionRequest))
				}
			}
		}
	}

	/**
	 * Asks the screen to inflate the intro component. The send runs in viewModelScope, so it is
	 * cancelled if the model is cleared.
	 */
	fun navigateToIntro() {
        viewModelScope.launch {
            eventChannel.send(OneShotValue(InflateViewOnDemand(2131624074, R.id.backup_intro_component)))
        }
    }

    /**
     * Works like navigateToIntro, but for the configure button view.
     */
    fun navigateToSecondStep() {
        viewModelScope.launch {
            eventChannel.send(OneShotValue(InflateViewOnDemand(2131624075, R.id.activity_button_configure)))
        }
	}
    /**
     * Returns the branded title provider that was given to the constructor.
     */
    override val resourceProvider: BrandedResourcesBase get() = resourceProvider3

    /**
     * Runs on the main dispatcher. If battery optimization is not ignored for the app, the screen
     * is told to reset setup; otherwise resetPermissionState runs.
     */
    fun startPermissionCheck() {
        viewModelScope.launch(Dispatchers.Main) {
            if (!isBatteryOptimizationIgnored(applicationContext)) {
                eventChannel.send(OneShotValue(ResetSetupState.INSTANCE))
            } else {
                resetPermissionState()
            }
        }
    }
}
