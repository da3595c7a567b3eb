/*
 * Enqueues the dialog's downloads on the IO dispatcher and, once that finishes, sends a null
 * result from the caller's context.
 */
package app.briefcase.ui

import android.app.DownloadManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.briefcase.ui.enqueueDownloads

internal class EnqueueDownloadCoroutine(private val dialog: DownloadDialog, private val downloadManager: DownloadManager, private val context: Context) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { enqueueDownloads(dialog, downloadManager, context) }
        dialog.sendResult(null)
    }
}
