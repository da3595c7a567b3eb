/*
 * Uploads one SyncItem through the DownloadRepository and records the outcome on the item.
 * uploadFile opens the item's content stream and passes it to addDownloadRequest with the brand's
 * default domain. It then maps the result type to COMPLETE or FAILED and persists the status. Any
 * failure except coroutine cancellation is logged and becomes FAILED.
 */
package app.content

import android.content.ContentResolver
import android.util.Log
import app.brand2.BrandManager
import app.download2.SyncStatus
import app.error.ErrorInfo
import app.error.ParcelableError
import app.error.Success
import app.error.UnknownException
import app.io.ContentInputStream
import app.sync.download.DownloadRepository
import app.transfer.SyncItem
import app.upload.state.UploadProgressListener
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.java.KoinJavaComponent.inject

// flags is not read by this class
abstract class CoreContentSource(open val contentResolver: ContentResolver, flags: Int) {

    private val uploadServiceLazy: Lazy<DownloadRepository> = inject(DownloadRepository::class.java)
    private val accountLazy: Lazy<BrandManager> = inject(BrandManager::class.java)

    /**
     * Keyed by SyncItem with nullable integer values; clearPending empties it together with the
     * queue and counter.
     */
    private val pendingUploads: ConcurrentHashMap<SyncItem, Int?> = ConcurrentHashMap<SyncItem, Int?>()
    private val pendingQueue: ArrayList<SyncItem?> = ArrayList<SyncItem?>()
    private val counter = AtomicLong(0)
    var job: Job? = null

    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default)
    private var generation = 1

    /**
     * pendingQueue is a plain ArrayList, so this must not run while another thread is using that
     * queue.
     */
    fun clearPending() {
        pendingQueue.clear()
        counter.set(0)
        pendingUploads.clear()
    }

    suspend fun uploadFile(syncItem: SyncItem, remoteParentPath: String, listener: UploadProgressListener) {
        try {
            // Open a stream for the file described by syncItem
            val inputStream = ContentInputStream(contentResolver.openInputStream(syncItem.uri))
            val response = uploadService.addDownloadRequest(
                accountLazy.value.strings.default_domain,
                remoteParentPath,
                syncItem.size,
                syncItem.name,
                inputStream,
                listener
            )
            // As a suspend call, this delay is also a cancellation point, so a cancelled job
            // throws here and reaches the CancellationException branch.
            delay(300L)
            // Only Success maps to COMPLETE; ParcelableError, ErrorInfo and UnknownException all
            // map to FAILED.
            when (response) {
                is ParcelableError -> {
                    syncItem.syncStatus = SyncStatus.FAILED
                }
                is ErrorInfo -> {
                    syncItem.syncStatus = SyncStatus.FAILED
                }
                is Success -> {
                    syncItem.syncStatus = SyncStatus.COMPLETE
                }
                is UnknownException -> {
                    syncItem.syncStatus = SyncStatus.FAILED
                }
            }
            uploadService.updateSyncStatus(syncItem)
        } catch (e: IOException) {
            Log.e("CoreContentSource", "Encountered an IO error during file upload", e)
            syncItem.syncStatus = SyncStatus.FAILED
        } catch (e: SecurityException) {
            Log.e("CoreContentSource", "Permission denial error encountered during file upload", e)
            syncItem.syncStatus = SyncStatus.FAILED
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("CoreContentSource", "Encountered an error during file upload", e)
            syncItem.syncStatus = SyncStatus.FAILED
        } finally {
            Log.i("CoreContentSource", "Finally block after file upload")
            // Runs on every exit, including cancellation, so on the normal path updateSyncStatus
            // is called twice for the same item.
            uploadService.updateSyncStatus(syncItem)
        }
    }

    /**
     * Resolved through Koin on first access and reused afterwards.
     */
    val uploadService: DownloadRepository
        get() = uploadServiceLazy.value
}
