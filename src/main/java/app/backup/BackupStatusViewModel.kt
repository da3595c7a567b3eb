package app.backup

import com.calrizo.R
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.files.ui.OneShotValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.backup2.BackupSettings
import app.backup2.MediaType
import app.backup2.setBatteryOptimised
import app.backup7.BackupManager
import app.backup7.BackupObserver
import app.branding.BrandedResourcesBase
import app.brand.tabs.BrandedTitleProvider
import app.explorer3.BriefcaseViewModel
import app.files.ui.NetworkMonitor
import app.permission.PermissionStatus
import app.backup.handlePermissionResult
import app.review.ReviewAppUsecase
import app.ui.events.BackupActionButtonViewState
import app.ui.events.BackupDocumentsSwitchViewState
import app.ui.events.BackupEnabledSwitchViewState
import app.ui.events.DeviceViewState
import app.ui.events.Enqueued
import app.ui.events.MobileDataSwitchViewState
import app.ui.events.Refresh
import app.ui.events.Resume
import app.ui.events.DisableBanner
import app.ui.events.UiEvent
import androidx.work.WorkInfo
import com.calrizo.backup.domain.entity.BackupRunEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BackupStatusViewModel(
    internal val savedStateHandle: SavedStateHandle,
    internal val backupUsecase: BackupObserver,
    private val reviewAppUsecase: ReviewAppUsecase,
    override val resourceProvider: BrandedTitleProvider,
    override val applicationContext: Application
) : BriefcaseViewModel(applicationContext, resourceProvider)
{

    private val permissionChecker: NetworkMonitor = NetworkMonitor(applicationContext)

    var checkJob: Job? = null
    private var promptJob: Job? = null
    var syncJob: Job? = null
    internal var sourceFile: FileEntity? = null
    @JvmField var targetFile: FileEntity? = null

    /** Whether an abort of the running backup is under way; the abort service's answer clears it. */
    var abortInProgress: Boolean = false

    @JvmField internal var status: BackupSettings? = null
    /**
     * Starts true with status NONE, so every permission-gated control stays disabled until the
     * status becomes GRANTED.
     */
    internal var canRequestPermission: Boolean = true
    internal var permissionStatus: PermissionStatus = PermissionStatus.NONE

    /**
     * Starts as ENQUEUED, so emitBackupUiState reports not ready to run until the work state
     * changes.
     */
    internal var workState: WorkInfo.State = WorkInfo.State.ENQUEUED

    internal val uiEventChannel: Channel<Any> = Channel(Channel.BUFFERED)
    private val uiEventFlow: Flow<Any> = uiEventChannel.receiveAsFlow()

    internal val backupUiState: BackupEnabledSwitchViewState = BackupEnabledSwitchViewState()
    internal val reviewUiState: MobileDataSwitchViewState = MobileDataSwitchViewState()
    private val syncUiState: BackupDocumentsSwitchViewState = BackupDocumentsSwitchViewState()
    internal val statusUiState: DeviceViewState = DeviceViewState(
        null, "", R.drawable.ic_backup_idle,
        R.drawable.circle_blue, false
    )
    internal val actionUiState: BackupActionButtonViewState = BackupActionButtonViewState(true, true)

    private val _stateFlow: MutableStateFlow<Any> = MutableStateFlow(Enqueued(null))
    private val stateFlow: StateFlow<Any> = _stateFlow.asStateFlow()
    /**
     * With no replay, values emitted while nothing collects are lost. With one slot and
     * DROP_OLDEST, tryEmit never fails and only the newest pending action survives.
     */
    private val _actionFlow: MutableSharedFlow<Any> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val actionFlow: MutableSharedFlow<Any> = _actionFlow
    /**
     * Capacity 5. refreshPermissionState alone sends three states, so send suspends once five
     * remain undelivered.
     */
    private val _stateChannel: Channel<Any> = Channel(5)
    private val stateChannelFlow: Flow<Any> = _stateChannel.receiveAsFlow()
    /**
     * Rendezvous channel: each send suspends until a collector receives it.
     */
    private val uiChannel: Channel<Any> = Channel()
    private val uiChannelFlow: Flow<Any> = uiChannel.receiveAsFlow()
    private val _promptChannel: Channel<Any> = Channel(Channel.BUFFERED)
    private val promptChannelFlow: Flow<Any> = _promptChannel.receiveAsFlow()
    /**
     * Each receiveAsFlow delivers a value to only one collector, even when several collect.
     */
    private val _state: MutableLiveData<Any> = MutableLiveData<Any>()
    private val state: MutableLiveData<Any> = _state

    /** Dialogs and loading states for the screen (confirmations, low battery, document choice). */
    internal val actionChannel: Channel<Any> = Channel(Channel.BUFFERED)

    /** The screen's banner and permission prompts. */
    internal val promptChannel: Channel<Any>
        get() = _promptChannel

    /** The switch and button states, as the jobs publish them. */
    internal val viewStateFlow: Channel<Any>
        get() = _stateChannel

    /** The mobile-data switch state, published with the other view states. */
    internal val reviewUiFlow: Channel<Any>
        get() = _stateChannel

    /** The backup switch's state, as the jobs read it. */
    internal val backupSettingState: BackupEnabledSwitchViewState
        get() = backupUiState

    /** The state of the backup work (enqueued, succeeded, stopped, failed, blocked). */
    internal val eventOut: MutableStateFlow<Any>
        get() = _stateFlow

    /** The progress of a running backup; only the newest value waits for the screen. */
    internal val eventBuffer: MutableSharedFlow<Any>
        get() = _actionFlow

    /** The screen's saved state (the start_backup argument). */
    val savedState: SavedStateHandle
        get() = savedStateHandle

    /** The action a click or dialog result started; the screen cancels it when it stops. */
    var actionJob: Job? = null

    /** The brand variant the screen tints its switches with, sent when the screen is set up. */
    val settingsFlow: Flow<OneShotValue<Any>>
        get() = refreshFlow

    /** The screen's one-off effects (the rating prompt), as the screen observes them. */
    val statusEvent: LiveData<Any>
        get() = state

    /** The progress of a running backup, for the running-backup section. */
    val progressEvents: Flow<Any>
        get() = eventBuffer

    /** Brings the stored backup runs up to date with the backup work. */
    internal suspend fun updateWorkStateInBackground() = (backupUsecase as BackupManager).syncBackupState()

    /** Start-up work of the screen (the first status load); later steps wait for it. */
    internal var initJob: Job? = null

    /** The observation of the network and the backup work, started by [initialize]. */
    internal var statusJob: Job? = null

    /** The network state that decides whether the backup controls may be used. */
    internal val networkMonitor: NetworkMonitor
        get() = permissionChecker

    /** The backup use case, as the status-loading job reads it. */
    internal val backupRepository: BackupObserver
        get() = backupUsecase

    /** The saved backup settings. */
    internal var backupSettings: BackupSettings?
        get() = status
        set(value) {
            status = value
        }

    /** The backup root, under which the view-backup step finds the device's folder. */
    internal var rootFile: FileEntity?
        get() = sourceFile
        set(value) {
            sourceFile = value
        }

    /** The app's strings. */
    internal val strings: android.content.res.Resources
        get() = applicationContext.resources

    /** Suspends until the start-up work is done. */
    internal suspend fun awaitReady() {
        initJob?.join()
    }

    /** Stops the prompt and status work of an earlier start, before the screen starts again. */
    internal fun resetState() {
        promptJob?.cancel()
        statusJob?.cancel()
        workState = WorkInfo.State.ENQUEUED
    }

    /** Takes the result of the permission check. */
    internal fun updatePermissions(permission: PermissionStatus) = updatePermissionStatus(permission)

    /** Follows the network and, through it, the backup work, until the screen's scope ends. */
    internal suspend fun observeBackupStatus() = DebouncedBackupJob(this).run()

    /** Publishes the switches and the status text again, as after a change of the settings. */
    internal suspend fun refreshBackupStatus(restart: Boolean) {
        refreshPermissionState()
        updateBackupStatusText(null)
        emitBackupUiState()
        if (restart) launchPrompt(false)
    }

    fun updatePermissionStatus(permission: PermissionStatus) {
        viewModelScope.launch(Dispatchers.Default) {
            handlePermissionResult(permission)
        }
    }


    internal suspend fun emitBackupUiState() {
        val status = status
        val state = actionUiState
        // A null enabled counts as disabled.
        if (status != null && status.enabled == true) {
            when (workState) {
                // isEnabled is left as it was here; only readiness changes while enqueued.
                WorkInfo.State.ENQUEUED -> {
                    state.isReadyToRunBackup = false
                }
                else -> {
                    state.isReadyToRunBackup = true
                    state.isEnabled = canRequestPermission && permissionStatus == PermissionStatus.GRANTED
                }
            }
        } else {
            state.isReadyToRunBackup = true
            state.isEnabled = false
        }

        // The same mutable instance is sent every time, so later changes show through references
        // already received.
        _stateChannel.send(state as Any)
    }

    internal suspend fun updateBackupStatusText(lastBackupEntry: BackupRunEntity?) {
        val backupSettings = status
        val branding = resourceProvider
        val statusUiState = statusUiState

        if (backupSettings == null || backupSettings.enabled != true) {
            statusUiState.status = branding.titleForTab(8)
            statusUiState.backgroundIconResId = R.drawable.circle_blue
            statusUiState.foregroundIconResId = R.drawable.ic_backup
            statusUiState.showProgressBar = false
        } else if (!canRequestPermission) {
            statusUiState.status = branding.getStringResource(R.string.backup_status_no_permission)
            statusUiState.backgroundIconResId = R.drawable.circle_blue
            statusUiState.foregroundIconResId = R.drawable.ic_no_phone
            statusUiState.showProgressBar = false
            _stateChannel.send(statusUiState as Any)
        } else {
            // Branches follow the declaration order of WorkInfo.State.
            when (workState.ordinal) {
                // Ordinal 0 and any ordinal above 5 fall to the else branch.
                1 -> {
                    statusUiState.status = branding.getStringResource(R.string.backup_status_in_progress)
                    statusUiState.backgroundIconResId = 17170445
                    statusUiState.foregroundIconResId = 17170445
                    statusUiState.showProgressBar = true
                }

                2 -> {
                    // Throws ClassCastException if backupUsecase is any other BackupObserver.
                    @Suppress("UNCHECKED_CAST")
                    val backupTypes = (backupUsecase as BackupManager).getBackupMediaTypes() as List<MediaType>
                    val backupNames = backupTypes.map { branding.getStringResource(it.nameResId) }

                    // No types gives empty text, and up to three are named through their own
                    // format strings.
                    val backupText = when (backupTypes.size) {
                        0 -> ""
                        1 -> branding.getFormattedStringResource(R.string.backup_status_one_type, *arrayOf(backupNames[0]))
                        2 -> branding.getFormattedStringResource(R.string.backup_status_two_types, backupNames[0], backupNames[1])
                        3 -> branding.getFormattedStringResource(R.string.backup_status_three_types, backupNames[0], backupNames[1], backupNames[2])
                        // More than three: the first three names, then how many more there are.
                        else -> backupNames.take(3).joinToString(separator = ", ") + " +" + (backupTypes.size - 3) + branding.getStringResource(R.string.backup_status_more_types_suffix)
                    }

                    // Uses the first locale in the configuration list.
                    val locale = branding.context2.resources.configuration.locales[0]
                    // The emptiness check guards backupText[0]. For example, "photos and videos"
                    // becomes "Photos and videos".
                    val formattedBackupText = if (backupText.isNotEmpty() && backupText[0].isLowerCase()) {
                        // titlecase returns a String because some characters titlecase to more
                        // than one character.
                        backupText[0].titlecase(locale) + backupText.substring(1)
                    } else backupText

                    statusUiState.status = formattedBackupText
                    statusUiState.backgroundIconResId = R.drawable.circle_blue
                    statusUiState.foregroundIconResId = R.drawable.ic_backup_running
                    statusUiState.showProgressBar = false
                }

                3 -> {
                    // When lastBackupEntry is null, as from handleConsent, the fixed fallback code
                    // is used.
                    statusUiState.status = branding.titleForTab(lastBackupEntry?.lastRunBackupStatus ?: 5)
                    statusUiState.foregroundIconResId = R.drawable.ic_blocked
                    statusUiState.backgroundIconResId = R.drawable.circle_blue
                    statusUiState.showProgressBar = false
                }

                4 -> {
                    statusUiState.status = branding.titleForTab(lastBackupEntry?.lastRunBackupStatus ?: 0)
                    statusUiState.foregroundIconResId = R.drawable.ic_error
                    statusUiState.backgroundIconResId = R.drawable.circle_blue
                    statusUiState.showProgressBar = false
                }

                5 -> {
                    statusUiState.status = branding.titleForTab(lastBackupEntry?.lastRunBackupStatus ?: 6)
                    statusUiState.foregroundIconResId = R.drawable.ic_blocked
                    statusUiState.backgroundIconResId = R.drawable.circle_blue
                    statusUiState.showProgressBar = false
                }

                else -> {
                    statusUiState.status = branding.titleForTab(lastBackupEntry?.lastRunBackupStatus ?: 0)
                    statusUiState.foregroundIconResId = R.drawable.ic_backup_idle
                    statusUiState.backgroundIconResId = R.drawable.circle_blue
                    statusUiState.showProgressBar = false
                }
            }
        }

        _stateChannel.send(statusUiState as Any)
    }

    private suspend fun emitSyncState() {
        syncUiState.isChecked = (backupUsecase as BackupManager).hasStoragePermission()
        val status = status
        // Enabled only when backup is on, permission may be requested and the status is GRANTED.
        syncUiState.isEnabled = status?.enabled == true && canRequestPermission && permissionStatus == PermissionStatus.GRANTED
        _stateChannel.send(syncUiState as Any)
    }

    private suspend fun emitActionState() {
        val backupSettings = status
        // A null useMobileData shows as unchecked.
        reviewUiState.isChecked = backupSettings?.useMobileData ?: false
        reviewUiState.isEnabled = backupSettings?.enabled == true && canRequestPermission && permissionStatus == PermissionStatus.GRANTED
        _stateChannel.send(reviewUiState as Any)
    }

    internal fun launchPrompt(enable: Boolean) {
        // Only the newest job is kept here. handleConsent cancels it when disabling, before a new
        // one is launched.
        promptJob =
            viewModelScope.launch(Dispatchers.Default) {
                BackupStartJob(this@BackupStatusViewModel, enable).run()
            }
    }

    internal suspend fun refreshPermissionState() {
        backupUiState.isChecked = status?.enabled ?: false
        backupUiState.isEnabled = canRequestPermission && permissionStatus == PermissionStatus.GRANTED

        _stateChannel.send(backupUiState as Any)

        emitActionState()
        emitSyncState()
    }

    internal suspend fun loadLastBackupStatus() {
        syncUiState.isChecked = (backupUsecase as BackupManager).hasStoragePermission()
        _stateChannel.send(syncUiState as Any)
    }

    suspend fun handleConsent(enable: Boolean) {
        // With a null status, nothing is stored and cancelBackupRun receives null.
        status?.enabled = enable
        (backupUsecase as BackupManager).cancelBackupRun(status)

        // This tests the stored value rather than enable, so a null status sends no events.
        if (status?.enabled == true) {
            _promptChannel.send(DisableBanner.INSTANCE as Any)
            uiEventChannel.send(Refresh.INSTANCE)
        }

        if (!enable) {
            // Cancelled before launchPrompt below, so only the earlier prompt job is stopped.
            promptJob?.cancel()
        }

        emitActionState()
        emitSyncState()

        // Passing null makes each status branch use its fallback code.
        updateBackupStatusText(lastBackupEntry = null)
        emitBackupUiState()

        // A new prompt is launched on every call, whether enabling or disabling.
        launchPrompt(false)
    }

    internal suspend fun checkStorageAccess() {
        val storageAccessGranted = setBatteryOptimised(applicationContext, false)
        // Resume is sent only when the call returns true. Otherwise nothing is sent.
        if (storageAccessGranted) {
            uiEventChannel.send(Resume.INSTANCE)
        }
    }

}
