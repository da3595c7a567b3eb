/*
 * Adapts a download source into the DownloadRepository operations, reading and writing per-file
 * transfer records through it. Records come back as database entities and are copied into fresh
 * TransferTask objects before being returned. Group-level methods check for files still in
 * NOT_KNOWN state first and return nothing while any remain. The fetch methods read ids before
 * removing the matching records.
 */
package app.sync.download

import app.dto.FileEntity2
import app.download2.DownloadState
import app.download2.SyncStatus
import app.error.ErrorHolder
import app.error.InvalidData
import app.error.Success
import app.filetransfer.DownloadSource
import app.filetransfer.FileTransferRepository
import app.transfer.SyncItem
import app.transfer.TransferBatch
import app.transfer.TransferQueues
import app.transfer.TransferTask
import app.upload.state.UploadProgressListener
import app.io.ContentInputStream

class FileDownloadRepositoryImpl(
    val repository: DownloadSource
) : DownloadRepository {

    /**
     * The cast runs on every access and throws ClassCastException when the source is not a
     * FileTransferRepository.
     */
    private val repo: FileTransferRepository
        get() = repository as FileTransferRepository

    override val source: DownloadSource
        get() = repository

    /**
     * Reads the ids first and then clears all download info, so the returned array holds what was
     * stored just before the clear.
     */
    override suspend fun fetchIdList(): LongArray {
        val ids = repo.getAllDownloadIds()
        repo.deleteAllDownloadInfo()
        return ids
    }

    /**
     * Files in COMPLETE state go to queued and those in FAILED state go to finished. Files in any
     * other state are left out.
     */
    override suspend fun collectTasksByStatus(status: Int): TransferQueues {
        val result = TransferQueues()
        result.queued.addAll(repo.getUploadsForGroup(status, SyncStatus.COMPLETE))
        result.finished.addAll(repo.getUploadsForGroup(status, SyncStatus.FAILED))
        return result
    }

    override suspend fun loadChildFiles(parentTask: TransferTask): List<TransferTask> {
        var children: List<TransferTask> = ArrayList()

        // Check if pending files exist (NOT_KNOWN status)
        val pendingFiles = repo.getFilesByGroup(parentTask.groupId, "NOT_KNOWN")
        // A single NOT_KNOWN file makes this return an empty list, even when completed files
        // exist.
        if (pendingFiles.isNotEmpty()) return children

        // Get completed files
        val completedFiles = repo.getFilesByGroup(parentTask.groupId, "COMPLETE")
        if (completedFiles.isNotEmpty()) {
            children = completedFiles.map { dbTask ->
                val task = TransferTask()
                task.copyFrom(dbTask)
                task
            }
        }
        return children
    }

    override suspend fun buildDownloadGroup(transferItem: TransferTask): TransferBatch? {
        // A cancelled item yields null before any repository call.
        if (DownloadState.CANCELLED == transferItem.status) return null

        // A groupId of -1 marks a file with no group. The batch is built from the item alone, with
        // attempts 1 and bytesDone equal to its size, and without reading the repository.
        if (transferItem.groupId == -1) {
            val group = TransferBatch()
            group.startOffset = transferItem.id
            group.attempts = 1
            group.bytesDone = transferItem.size

            // A single file goes straight into the list that matches its state
            when (transferItem.status.ordinal) {
                3 -> group.pending.add(transferItem)
                4 -> group.completed.add(transferItem)
                else -> {}
            }
            return group
        }

        // No group is built while the group still has files in NOT_KNOWN state
        val notKnownFiles = repo.getFilesByGroup(transferItem.groupId, "NOT_KNOWN")
        if (notKnownFiles.isNotEmpty()) return null

        val group = TransferBatch()
        // For a real group, state holds the group id and attempts holds the file count.
        group.state = transferItem.groupId

        // The file count stays 0 when the query fails
        var fileCount = 0
        try {
            fileCount = repo.getFileCountByGroup(transferItem.groupId)
        } catch (e: Exception) {
        }
        group.attempts = fileCount

        // Get completed files
        val completedFiles = repo.getFilesByGroup(transferItem.groupId, "COMPLETE")
        // COMPLETE records fill pending and FAILED records fill completed, each copied into a new
        // TransferTask.
        group.pending = completedFiles.map { dbTask ->
            val task = TransferTask()
            task.copyFrom(dbTask)
            task
        }.toCollection(ArrayList())

        // Get failed files
        val failedFiles = repo.getFilesByGroup(transferItem.groupId, "FAILED")
        group.completed = failedFiles.map { dbTask ->
            val task = TransferTask()
            task.copyFrom(dbTask)
            task
        }.toCollection(ArrayList())

        // bytesDone comes from the repository's completed-size total for the group, not from the
        // item's own size.
        group.bytesDone = repo.getCompletedSizeByGroup(transferItem.groupId)

        return group
    }

    override suspend fun hasPendingDownloads(): Boolean {
        val result = repo.getPendingUploadCount()
        // Only a Success whose data is a positive number gives true. A failure, null data or a
        // count of 0 gives false, and data that is not a Number throws at the cast.
        if (result is Success) {
            val count = result.data
            if (count != null) {
                return (count as Number).toInt() > 0
            }
        }
        return false
    }

    /**
     * Returns null when no record exists for the id. The Int id is widened to Long for the lookup.
     */
    override suspend fun getTransferTaskById(id: Int): TransferTask? =
        repo.getFileInfo(id.toLong())?.let { record -> TransferTask().apply { copyFrom(record) } }

    override suspend fun fetchSyncIds(): LongArray {
        // Uses the same read-then-remove order as fetchIdList, applied to the records selected by
        // the argument 2.
        val ids = repo.getDownloadIdsToRemove(2)
        repo.removeDownloadInfo(2)
        return ids
    }

    override suspend fun clearGroupFiles(groupId: Int) {
        repo.deleteFilesByGroup(groupId)
    }

    override suspend fun updateFileList(files: ArrayList<SyncItem>) {
        val mappedFiles = repo.mapToFileEntities(files)
        repo.insertFiles(mappedFiles)
    }

    override suspend fun hasPendingUploads(groupId: Int): List<SyncItem>? {
        // These statuses go to updateGroupId, which runs before the pending query.
        val defaultStatuses = arrayOf(SyncStatus.PAUSED, SyncStatus.NONE)

        // Update group IDs for pending files
        repo.updateGroupId(groupId, defaultStatuses)

        // Get pending files of the group
        val result = repo.getPendingUploads(groupId)

        timber.log.Timber.d("Pending uploads receuved at domain, result = $result")
        // Returns null on a failed result or null data. Otherwise the data is cast to a list of
        // SyncItem.
        if (result is Success) {
            val data = result.data
            if (data != null) {
                timber.log.Timber.d("Pending uploads = $data")
                return result.data as List<SyncItem>?
            }
        }

        return null
    }

    /**
     * Writes first and reads back afterwards, so the returned task reflects the stored status and,
     * for FAILED, the entity written with flag as its directory.
     */
    override suspend fun fetchFileInfo(transfer: TransferTask): ErrorHolder {
        // Update download status first
        repo.uploadDownloadInfo(transfer.id, transfer.status.name)

        // A failed transfer is written back as a file entity
        if (DownloadState.FAILED == transfer.status) {
            repo.updateRetryCount(FileEntity2(
                transfer.id,
                transfer.name,
                transfer.size,
                transfer.groupId,
                transfer.status,
                transfer.kind,
                directory = transfer.flag
            ))
        }

        // Fetch file info
        var result: ErrorHolder
        // An exception from the lookup becomes InvalidData, and so does a missing record below.
        // Only a found record gives Success wrapping a new TransferTask.
        result = try {
            Success(repo.getFileInfo(transfer.id))
        } catch (e: Exception) {
            InvalidData()
        }

        return if (result is Success) {
            val info = result.data as FileEntity2?
            if (info != null) {
                val transferTask = TransferTask()
                transferTask.copyFrom(info)
                Success(transferTask)
            } else {
                InvalidData()
            }
        } else {
            result
        }
    }

    override suspend fun updateSyncStatus(item: SyncItem) {
        // The uri is stored in its string form.
        repo.updateSyncStatus(item.groupId, item.syncStatus, item.uri.toString())
    }

    override suspend fun uploadFile(
        id: String, folderId: String, size: Long, name: String,
        stream: ContentInputStream, progressListener: UploadProgressListener
    ): ErrorHolder {
        // Delegates directly and returns the repository's ErrorHolder unchanged.
        return repo.uploadFile(id, folderId, size, name, stream, progressListener)
    }
}
