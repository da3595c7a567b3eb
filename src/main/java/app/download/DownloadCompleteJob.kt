/*
 * Handles a finished download broadcast by reading the download ID from the intent, asking the
 * system DownloadManager for that row and turning its status into a TransferTask. The system
 * manager is stored on the receiver first, because later jobs read it from there. The repository's
 * fetchFileInfo then looks up the task. When that returns a Success carrying data, the result goes
 * to DownloadOpenJob on the IO dispatcher.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.analytics4.NamedEvent
import app.download2.DownloadState
import app.error.Success
import app.transfer.TransferTask
import com.calrizo.core.receiver.DownloadCompleteReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadCompleteJob(
    private val intent: Intent?,
    private val receiver: DownloadCompleteReceiver,
    private val context: Context,
) {
    suspend fun run() {
        // -1 marks "no ID". It is used both when the extra is missing and when the intent itself
        // is null.
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L

        if (id == -1L) {
            return
        }
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // DownloadOpenJob reads this field with !!, so it must be set before that job is started.
        receiver.downloadManager = downloadManager

        val task = TransferTask(id)

        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) {
                // A download with no row is reported as cancelled right away. The fetchFileInfo
                // step below still runs for it.
                task.status = DownloadState.CANCELLED
                receiver.processDownloadComplete(task)
            } else {
                // A status code outside the five listed leaves task.status as TransferTask first
                // set it.
                when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PENDING -> task.status = DownloadState.PENDING
                    DownloadManager.STATUS_RUNNING -> task.status = DownloadState.RUNNING
                    DownloadManager.STATUS_PAUSED -> task.status = DownloadState.PAUSED
                    DownloadManager.STATUS_SUCCESSFUL -> task.status = DownloadState.COMPLETE
                    DownloadManager.STATUS_FAILED -> {
                        task.status = DownloadState.FAILED
                        // The analytics event is raised only for failures whose ID the repository
                        // source marks as a folder.
                        val isFolder = receiver.repository.value.source.isFolder(id)
                        if (isFolder) receiver.notificationHelper.value.trackEvent(NamedEvent("DownloadFolderFailed"))
                    }
                }
            }

            // This runs for every outcome, including the missing row case. DownloadOpenJob then
            // decides by status what to do.
            val result = receiver.repository.value.fetchFileInfo(task)

            if (result is Success) {
                result.data?.let { info ->
                    withContext(Dispatchers.IO) {
                        DownloadOpenJob(info, receiver, id, context).run()
                    }
                }
            }
        }
    }
}
