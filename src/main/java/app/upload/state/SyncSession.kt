package app.upload.state

import android.content.ContentResolver
import android.content.Context
import app.brand2.BrandManager
import app.download2.SyncStatus
import app.error.Success
import app.io.ContentInputStream
import app.sync.download.DownloadRepository
import app.transfer.SyncItem
import com.calrizo.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * One upload session of the file upload service: the items picked for upload (group [groupId]),
 * the bytes sent so far for each of them, and the commands and states that the service and the
 * upload screen follow. The session's work runs in [scope]; [job] is the work running now.
 */
class SyncSession(val contentResolver: ContentResolver) : KoinComponent {

    /** The uploads' store in Room (tbl_file_uploads) and their calls to the server. */
    val repository: DownloadRepository by inject()

    private val context: Context by inject()

    /** The session's coroutines; one failed upload does not cancel the others. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The session's running work, cancelled when the uploads are paused. */
    var job: Job? = null

    /** The group the session's uploads are stored under, one per session. */
    val groupId: Int = (System.currentTimeMillis() / 1000L).toInt()

    /** The items of the session, in the order they were picked. */
    val items: ArrayList<SyncItem> = ArrayList()

    /** The bytes sent so far, by file (its uri); each report replaces the file's last count. */
    val pendingUploads: MutableMap<String, Long> = ConcurrentHashMap()

    /** The bytes to send in all, the sum of the items' sizes. */
    val counter: AtomicLong = AtomicLong(0L)

    /** The commands to the upload screen (resume, pause, finish, start, clear). */
    val flow: MutableSharedFlow<UploadCommand> = MutableSharedFlow(extraBufferCapacity = 16)

    /** The upload states (progress, retry) as they change. */
    val folderSource: MutableSharedFlow<UploadState> = MutableSharedFlow(extraBufferCapacity = 16)

    /** The upload states, as the service observes them. */
    val statusFlow: SharedFlow<UploadState>?
        get() = folderSource

    /**
     * The percentage of all the session's bytes sent so far; 0 while there is nothing to send
     * (250 of 1000 bytes gives 25, truncated).
     */
    fun calculateUploadPercentage(): Int {
        val sent = pendingUploads.values.sum()
        val total = counter.get()
        return if (total <= 0L) 0 else (sent.toFloat() * 100f / total.toFloat()).toInt()
    }

    /** Forgets the bytes sent and the total, before the session's items start again. */
    fun clearState() {
        pendingUploads.clear()
        counter.set(0L)
    }

    /** The session's work is over: the service leaves the foreground. */
    suspend fun onLoadComplete() {
        flow.emit(CancelUpload.INSTANCE)
    }

    /**
     * Uploads [list] one file after another (those not yet complete), then ends the session, shows
     * the summary of the group and tells the bound screens that the upload is complete.
     */
    suspend fun uploadItems(list: List<SyncItem>) {
        counter.set(list.sumOf { it.size })
        flow.emit(StartUploads.INSTANCE)
        flow.emit(BuildUploadListForNotification(list))
        for (item in list) {
            if (item.syncStatus != SyncStatus.COMPLETE) uploadItem(item)
        }
        // The service leaves the foreground first, so the summary posted under the same id stays.
        onLoadComplete()
        flow.emit(ShowUploadSummary(repository.collectTasksByStatus(groupId)))
        val folderId = list.firstOrNull()?.targetFolderId ?: ""
        flow.emit(ServiceMessageOnCompletion(context.getString(R.string.upload_complete_message), folderId))
    }

    /**
     * Sends [item] into the folder [folderId] of the account's domain; its row in Room then holds
     * COMPLETE, or FAILED when the file could not be read or the server refused it.
     */
    suspend fun startUpload(item: SyncItem, folderId: String, listener: UploadProgressListener) {
        val domain = BrandManager.getInstance(context).strings.domain
        val result = try {
            ContentInputStream(contentResolver.openInputStream(item.uri)).use {
                repository.uploadFile(domain, folderId, item.size, item.name, it, listener)
            }
        } catch (e: java.io.IOException) {
            null
        }
        // A stop cancels the session while a file is sent: its row keeps the PAUSED that the stop wrote.
        currentCoroutineContext().ensureActive()
        item.syncStatus = if (result is Success) SyncStatus.COMPLETE else SyncStatus.FAILED
        repository.updateSyncStatus(item)
    }
}
