/*
 * Reacts to a failed upload job by reporting any non-cancellation failure on the state channel and
 * then stopping the remaining uploads.
 */
package app.sync

import app.backup2.BackupState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel

class UploadFailureHandler(private val failure: Throwable, private val syncer: ScanWorker, private val handler: SendChannel<BackupState>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A cancelled upload is not reported as a failure
        if (failure !is CancellationException) {
            syncer.handleScanError(failure, handler)
            // Every upload job is launched in this shared scope, so one failure cancels the rest
            // of the batch.
            syncer.uploadScope.cancel()
        }
    }
}
