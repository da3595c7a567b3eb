/*
 * Runs one backup pass and reports it to a consumer. runSync checks permissions, the signed-in
 * account and the backup settings, then hands off to BackupSyncCoordinator.performBackup. Each
 * outcome is sent as a state object on a buffered channel, and that channel is closed when runSync
 * ends. A single BackupState is shared with the coordinator and mutated in place, so every flow
 * exposed here carries that same object. handleScanError ends a run early by recording the error,
 * closing the coordinator's upload queue and sending the state to a caller-supplied channel.
 * runBackup submits the run for the current backup type.
 */
package app.sync

import account2.AccountSession
import android.content.Context
import app.backup2.BackupSettings
import app.backup2.BackupState
import app.backup2.createFailureInfo
import app.backup2.isWorkScheduled
import app.backup2.startBackupWork
import authenticator.AccountSessionManager
import backup.upload.BackupSyncCoordinator
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.backup.exception.BackupException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.storage.ContextProvider
import java.util.UUID
import java.util.concurrent.Semaphore

class ScanWorker(val appContext: Context, private val workId: UUID) : KoinComponent {
    private val lazyAccountRepository: AccountSession by inject()
    val lazyDatabase: Lazy<Any> = inject<app.brand.tabs.BrandedTitleProvider>()
    lateinit var authManager: AccountSessionManager
    var deviceInfo: BackupSettings? = null
    /**
     * Shared by reference with backupSession, so counters the coordinator updates are visible
     * through currentState and transferUpdates.
     */
    private val scanState = BackupState()
    private val backupSession = BackupSyncCoordinator(appContext, scanState, lazyAccountRepository)

    val concurrencyLimit = Semaphore(5)
    private var state: String = "NONE"
    private val scope = CoroutineScope(Dispatchers.IO)

    private val queue = arrayListOf<Any>()
    /**
     * Buffered, so runSync's sends do not suspend until the buffer fills. A consumer iterating it
     * finishes once runSync closes it.
     */
    private val channel = Channel<Any>(Channel.BUFFERED)

    init {
        Channel<Any>(Channel.BUFFERED)
    }

    val signalChannel = MutableSharedFlow<Any>()
    /**
     * One spare slot that drops the oldest value means emit never suspends. A slow collector sees
     * only the latest state.
     */
    private val eventChannel = MutableSharedFlow<BackupState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var runningJob: Job? = null

    /** The states of a run (see runSync), as the backup worker consumes them. */
    val stateChannel: ReceiveChannel<Any>
        get() = channel

    /** The run's state each time it changes, as the backup worker publishes it. */
    val progressEvents: SharedFlow<BackupState>
        get() = eventChannel

    /** The run's state each time the coordinator reports transfer progress. */
    val transferUpdates: Flow<BackupState>
        get() = backupSession.progressState.map { scanState }

    /** The scope of the run's uploads, which a failed upload cancels. */
    val uploadScope: CoroutineScope
        get() = scope

    /** The state of the current run: its counters, outcome and error. */
    val currentState: BackupState
        get() = scanState

    /** Sets the type of the current run (AUTO or MANUAL; NONE when none was given). */
    fun updateCurrentBackupType(type: String) {
        state = type
    }


    suspend fun runSync() {
        try {
            // Sent before any check, so the consumer always receives this first, even when the run
            // fails.
            channel.send(InitializeNotificationManagerState.INSTANCE)
            if (!ContextProvider.hasRequiredPermissions(appContext)) {
                channel.send(AlertMissingPermissionState.INSTANCE)
                // The finally block checks isClosedForSend, so the channel is not closed a second
                // time on this early return.
                channel.close()
                return
            }
            backupSession.updateRunningWork(workId)
            scanState.state = 7
            eventChannel.emit(scanState)

            authManager = AccountSessionManager.getInstance(appContext)
            deviceInfo = authManager.getBackupSettings(appContext)

            // No signed-in user
            if (authManager.state.legacyAccount == null) {
                scanState.state = 3
                scanState.errorCode = 91
                backupSession.updateRunningWork(null)
                // The failure is sent only after the running work id has been cleared; finally
                // then closes the channel.
                channel.send(FailureState(createFailureInfo(scanState)))
                return
            }

            val account: AccountEntity? = lazyAccountRepository.loadCachedAccount()
            // A missing cached account ends the run with no failure state, so the consumer sees
            // only the initialize state and then the close.
            if (account == null) {
                return
            }
            // A null settings value likewise ends the run silently.
            val settings = deviceInfo ?: return
            backupSession.deviceName = settings.deviceName
            if (!settings.isBackupEnabled) {
                scanState.state = 3
                scanState.errorCode = 133
                channel.send(FailureState(createFailureInfo(scanState)))
                return
            }
            backupSession.performBackup()
        } catch (e: Exception) {
            scanState.state = 3
            scanState.errorCode = 10
            // Sending on a closed channel would throw inside the catch, so the failure is sent
            // only while the channel is still open.
            if (!channel.isClosedForSend) {
                channel.send(FailureState(createFailureInfo(scanState)))
            }
        } finally {
            if (!channel.isClosedForSend) {
                channel.close()
            }
        }
    }

    suspend fun handleScanError(error: Throwable, results: SendChannel<BackupState>) {
        if (results.isClosedForSend) {
            return
        }
        scanState.state = 5
        // The error code is -1 unless the cause is a BackupException. For example, a cause of
        // BackupException with a type code of 42 records 42.
        if (error.cause == null) {
            scanState.errorCode = -1
        } else {
            val cause = error.cause
            if (cause != null) {
                scanState.errorCode = if (cause is BackupException) cause.type.code else -1
            }
        }
        // Closing the coordinator's upload queue stops further uploads from being sent to it.
        backupSession.uploadQueue.channel.close()
        if (!results.isClosedForSend) {
            results.send(scanState)
            // Closing after a single send means each results channel receives at most one error
            // state from this method.
            results.close()
        }
    }

    suspend fun runBackup() {
        // When no work is scheduled for the current type, the coordinator is reset before the run
        // is submitted.
        if (!appContext.isWorkScheduled(state)) {
            backupSession.reset()
        }
        // Backup work is started only when clearWaitingFlag returns true.
        if (backupSession.clearWaitingFlag()) {
            appContext.startBackupWork()
        }
        backupSession.submitRun(workId, state)
    }

    suspend fun isBackupBlocked(): Boolean {
        // Returns true whenever no work is scheduled for the current backup type.
        return !appContext.isWorkScheduled(state)
    }
}
