/*
 * Runs one backup job as a suspend extension of the worker. It reads the backup type from the
 * input data and returns success early when scheduleBackupForTag reports true. Otherwise it moves
 * into the foreground, starts the run, and consumes sync states from the progress reporter's
 * channel until that channel closes or a FailureState ends the work. It then runs the backup on
 * the default dispatcher, collects backup states into a new channel, and turns the final state
 * into the Result. Any exception is logged and handled, and the work still reports success; the
 * finally block cancels the worker job and launches cleanup on every exit path.
 */
package app.backup3

import androidx.work.ListenableWorker.Result
import app.backup2.BackupState
import app.backup2.runForFragment
import app.backup2.scheduleBackupForTag
import com.calrizo.backup.worker.BackupWorker
import app.sync.AlertMissingPermissionState
import app.sync.FailureState
import app.sync.InitializeNotificationManagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import logging.Logger

internal suspend fun BackupWorker.doWork(): Result {
    try {
        // A missing type becomes "NONE", which is still passed to scheduleBackupForTag and to the
        // progress reporter.
        val backupType = getInputData().getString("key_type_of_backup") ?: "NONE"
        val applicationContext = getApplicationContext()

        if (scheduleBackupForTag(applicationContext, backupType)) {
            return Result.success()
        }
        setForeground(createForegroundInfo())
        this.notificationBuilder.prepareNotification()
        this.startRunWork()
        progressReporter.updateCurrentBackupType(backupType)
        // This is launched before the loop below because consumeEach suspends until the channel
        // closes; launched later, it would only start after all states were consumed.
        backgroundScope.launch { observeProgress() }
        // Handle sync states until one of them ends the work
        progressReporter.stateChannel.consumeEach { state ->
            when (state) {
                // The loop waits for the IO-dispatched alert to finish before it takes the next
                // state.
                AlertMissingPermissionState.INSTANCE -> withContext(Dispatchers.IO) { alertMissingPermission() }
                InitializeNotificationManagerState.INSTANCE -> {
                    notificationBuilder.initialize()
                }
                is FailureState -> return Result.success(state.data)
            }
        }
        // The run has ended (its states are consumed): its outcome is written over its record.
        withContext(Dispatchers.Default) {
            this@doWork.runBackup()
        }
        val backupStates = Channel<BackupState>()
        // The collector runs in a new scope that is not tied to the worker, while awaitFinalState
        // reads from the same channel; a null final state yields success with no output.
        CoroutineScope(Dispatchers.IO).launch { collectBackupStates(backupStates) }
        val backupState = awaitFinalState(backupStates) ?: return Result.success()
        // Only a stateCompletion of 5 (failed) gives failure; every other final state gives success, both
        // with the same output data.
        if (backupState.stateCompletion == 5) {
            return Result.failure(runForFragment(backupState))
        }
        return Result.success(runForFragment(backupState))
    } catch (th: Exception) {
        Logger.error(th, "Exception caught at worker")
        this.workerJob?.cancel()
        // Awaiting the async block makes the method return only after handleWorkerException
        // completes.
        CoroutineScope(Dispatchers.Default).async { handleWorkerException(th) }.await()
        return Result.success()
    } finally {
        Logger.debug("Cleanup tasks to perform")
        this.workerJob?.cancel()
        // Cleanup is launched without being awaited, so the Result can be returned before
        // cancelCleanup finishes.
        CoroutineScope(Dispatchers.Default).launch { cancelCleanup() }
    }
}
