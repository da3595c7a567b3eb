/*
 * Drives one upload session: it marks progress as started, opens the session and checks the
 * account, then runs the scan in a separate IO job while this coroutine drains the upload queue
 * into permit-limited upload jobs. Once the queue closes and all jobs finish, the final state goes
 * out on the state channel, and that channel is closed.
 */
package app.sync

import params.AuthError
import app.backup2.BackupState
import app.upload.FileUploadEvent
import com.calrizo.backup.exception.BackupException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadSyncRunner(private val owner: ScanWorker, private val handler: Channel<BackupState>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val startState = owner.handler.progress
            startState.status = 2
            owner.handler.progressFlow.emit(startState)

            withContext(Dispatchers.Default) {
                owner.handler.startSession(owner.backupId, owner.backupName)
            }

            val isAuthenticated = owner.handler.isAccountReady()
            if (!isAuthenticated) {
                val authExc = BackupException(AuthError.NOT_AUTHENTICATED)
                owner.handleScanError(authExc, handler)
            } else {
                // The scan is launched in a fresh scope, not the caller's, so cancelling the
                // caller does not cancel it.
                owner.scanJob = CoroutineScope(Dispatchers.IO).launch {
                    UploadCleanupRunner(owner, handler)(this)
                }

                // Every queued file is uploaded in its own job, limited by the worker's permits
                owner.handler.uploadQueue().channel.consumeEach { event ->
                    if (event is FileUploadEvent) {
                        // Suspends while every permit is in use, which throttles how fast the
                        // queue is drained.
                        owner.uploadPermits.acquire()
                        scope.coroutineContext.ensureActive()
                        val job = owner.uploadScope.launch {
                            owner.handler.uploadFile(event.file, event.overwrite)
                        }
                        owner.uploadJobs.add(job)
                        job.invokeOnCompletion { owner.onUploadCompleted(handler) }
                    }
                }
                // Uploads can still be running after the queue closes, so the final state is built
                // only after all of them end.
                owner.uploadJobs.joinAll()

                if (!handler.isClosedForSend) {
                    val state = owner.state
                    state.status = 4
                    if (state.uploadedCount > 0) {
                        val files = owner.handler.repositories().local.storage.files
                        state.storedCount = withContext(Dispatchers.IO) { files.count() }
                        owner.events.emit(BackupProgressEvent(owner.state))
                    }
                    handler.send(owner.state)
                }
            }
            handler.close()
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates rather than being reported as a scan error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            owner.handleScanError(e, handler)
        } finally {
            // Runs after success, after a reported error and on cancellation alike.
            owner.handler.finish()
        }
    }
}
