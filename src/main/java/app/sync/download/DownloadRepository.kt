package app.sync.download

import app.error.ErrorHolder
import app.filetransfer.DownloadSource
import app.io.ContentInputStream
import app.transfer.SyncItem
import app.transfer.TransferBatch
import app.transfer.TransferQueues
import app.transfer.TransferTask
import app.upload.state.UploadProgressListener

/**
 * Downloads through DownloadManager and uploads into a Briefcase folder, with the local records
 * of both.
 */
interface DownloadRepository {
    /** The local store of the downloads. */
    val source: DownloadSource

    /** The ids of every stored download; the records are removed. */
    suspend fun fetchIdList(): LongArray

    /** The uploads of group [status], queued (complete) and finished (failed). */
    suspend fun collectTasksByStatus(status: Int): TransferQueues

    /** The completed files of the folder download of [parentTask], once none is pending. */
    suspend fun loadChildFiles(parentTask: TransferTask): List<TransferTask>

    /** The folder download [transferItem] belongs to, once all of it has finished. */
    suspend fun buildDownloadGroup(transferItem: TransferTask): TransferBatch?

    suspend fun hasPendingDownloads(): Boolean

    /** The stored record of the system download [id]; null when none is stored. */
    suspend fun getTransferTaskById(id: Int): TransferTask?

    /** The ids of the downloads the cleanup removes; their records are removed. */
    suspend fun fetchSyncIds(): LongArray

    suspend fun clearGroupFiles(groupId: Int)

    suspend fun updateFileList(files: ArrayList<SyncItem>)

    /** The paused and new uploads, moved to group [groupId]; null when there are none. */
    suspend fun hasPendingUploads(groupId: Int): List<SyncItem>?

    /** Stores the state of [transfer] and reads its record back. */
    suspend fun fetchFileInfo(transfer: TransferTask): ErrorHolder

    suspend fun updateSyncStatus(item: SyncItem)

    /** Uploads [stream] as [name] ([size] bytes) into the folder [folderId] of domain [id]. */
    suspend fun uploadFile(
        id: String, folderId: String, size: Long, name: String,
        stream: ContentInputStream, progressListener: UploadProgressListener
    ): ErrorHolder

    /** Same as [uploadFile]. */
    suspend fun addDownloadRequest(
        id: String, folderId: String, size: Long, name: String,
        stream: ContentInputStream, progressListener: UploadProgressListener
    ): ErrorHolder = uploadFile(id, folderId, size, name, stream, progressListener)
}
