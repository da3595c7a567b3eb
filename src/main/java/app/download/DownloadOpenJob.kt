/*
 * Acts on a finished download according to its status and its requested action. Cancelled tasks
 * only re-enqueue downloads. Any status other than complete, failed or cancelled is ignored. For
 * complete or failed tasks, it reads the MIME type and content URI from the receiver's
 * DownloadManager. It then opens a chooser to view the file, opens a chooser to share one file or
 * a group's downloaded children, or builds a download group and shows a notification for it. Each
 * branch that reaches its end reports the task through processDownloadComplete, and early returns
 * skip that report.
 */
package app.download

import com.calrizo.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.download2.DownloadNotification
import app.download2.ItemAction
import app.download2.enqueueDownloads
import app.download2.DownloadState
import app.transfer.TransferTask
import com.calrizo.core.receiver.DownloadCompleteReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadOpenJob(
    private val task: TransferTask,
    private val receiver: DownloadCompleteReceiver,
    private val id: Long,
    private val context: Context,
) {
    suspend fun run() {
        when (task.status) {
            // FAILED continues down the same path as COMPLETE.
            DownloadState.COMPLETE, DownloadState.FAILED -> Unit
            DownloadState.CANCELLED -> {
                // A cancelled task restarts the queue instead of opening anything. It is not
                // reported through processDownloadComplete.
                context.enqueueDownloads()
                return
            }
            else -> return
        }

        // Both lookups need the downloadManager field that DownloadCompleteJob sets before
        // starting this job.
        val mimeType = receiver.downloadManager!!.getMimeTypeForDownloadedFile(id)
        val uri = receiver.downloadManager!!.getUriForDownloadedFile(id)

        when (task.kind) {
            ItemAction.VIEW -> {
                val open = Intent(Intent.ACTION_VIEW).apply {
                    // This lets the chosen app read the content URI through the granted
                    // permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(uri, mimeType)
                }

                val intent = Intent.createChooser(open, context.getString(R.string.open_with))
                // Starting an activity from a context that is not an Activity requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)

                receiver.processDownloadComplete(task)
            }
            ItemAction.SHARE -> {
                // When groupId is -1, only this download's own URI and MIME type are shared.
                if (task.groupId == -1) {
                    val share = Intent(Intent.ACTION_SEND).apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = mimeType
                        putExtra(Intent.EXTRA_STREAM, uri)
                    }

                    val intent = Intent.createChooser(share, context.getString(R.string.action_outgoing))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)

                    receiver.processDownloadComplete(task)
                    return
                }

                val repository = receiver.repository
                // Otherwise the group's child files are collected. If the list is empty, or no
                // child has a URI, the job ends without sharing or reporting.
                val files = repository.loadChildFiles(task)

                if (files.isEmpty()) return

                val uris = ArrayList<Uri>()

                files.forEach { file ->
                    receiver.downloadManager!!.getUriForDownloadedFile(file.id)?.let {
                        uris.add(it)
                    }
                }

                if (uris.isEmpty()) return

                val share = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // A wildcard type is used because no single MIME type is read for the
                    // children.
                    type = "*/*"
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                }

                val intent = Intent.createChooser(share, context.getString(R.string.action_outgoing))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)

                receiver.processDownloadComplete(task)
            }
            ItemAction.NONE -> {
                val repository = receiver.repository
                // If no group is built, the job returns without a notification or a report.
                val transfer = repository.buildDownloadGroup(task) ?: return

                // The notification is built on the main dispatcher, while DownloadCompleteJob
                // launches this job on IO.
                withContext(Dispatchers.Main) {
                    DownloadNotification(context, transfer)
                }

                receiver.processDownloadComplete(task)
            }
        }
    }
}
