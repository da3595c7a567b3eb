package app.briefcase.ui

import android.app.DownloadManager
import android.content.Context
import app.download2.EnqueueDownloadsJob

/**
 * Enqueues the dialog's pending files in the system download manager as the signed-in account,
 * under the dialog's group id (its selected index) and with its post-download action.
 */
internal suspend fun enqueueDownloads(dialog: DownloadDialog, downloadManager: DownloadManager, context: Context) {
    EnqueueDownloadsJob(dialog.pendingFiles, downloadManager, context, dialog.handler, dialog.selectedIndex, dialog.state)()
}
