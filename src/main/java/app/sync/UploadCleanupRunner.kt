/*
 * Runs the file scan and, if it throws, reports the error on the state channel and closes the
 * upload queue.
 */
package app.sync

import app.backup2.BackupState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class UploadCleanupRunner(private val syncer: ScanWorker, private val target: Channel<BackupState>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // CancellationException is also an Exception, so a cancelled scan reaches the catch
            // below too.
            syncer.handler.scanFiles()
        } catch (e: Exception) {
            syncer.handleScanError(e, target)
            // Stops the upload loop that is waiting on the queue
            if (!target.isClosedForSend) {
                syncer.handler.uploadQueue().channel.close()
            }
        }
    }
}
