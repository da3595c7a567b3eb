/*
 * Fetches sync IDs from the receiver's repository and removes each from its download manager,
 * doing nothing when there are none.
 */
package app.download

import com.calrizo.core.receiver.DownloadCompleteReceiver
import app.transfer.TransferTask

internal class DownloadCleanupJob(
    private val receiver: DownloadCompleteReceiver,
    private val task: TransferTask,
) {
    suspend fun run() {
        val syncIds = receiver.repository.value.fetchSyncIds()

        if (syncIds.isEmpty()) return

        for (it in syncIds) {
            receiver.downloadManager.remove(it)
        }
    }
}
