package app.download

import android.app.NotificationManager
import android.content.Context
import app.download2.DownloadNotification
import app.download2.DownloadState
import app.sync.download.DownloadRepository
import app.transfer.TransferTask
import com.calrizo.R

/** Posts the notice of a finished download (DownloadNotification), as DownloadCompleteReceiver asks for it. */
class NotificationHelper(private val context: Context, private val repository: DownloadRepository) {

    /**
     * [task] finished successfully: its record takes that state, and the batch it ends (the file
     * alone, or its folder download once every file of it has finished) is shown.
     */
    suspend fun showDownloadComplete(task: TransferTask) {
        task.status = DownloadState.COMPLETE
        repository.fetchFileInfo(task)
        val batch = repository.buildDownloadGroup(task) ?: return
        val notification = DownloadNotification(context, batch)
        notification.update()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(R.id.notification_id_scheduled_uploaded_files, notification.builder.build())
    }
}
