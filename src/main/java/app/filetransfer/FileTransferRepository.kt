/*
 * Stores and reads download and upload records in a Room database, and sends single files to the
 * upload API. Most database methods cast the injected FileDao to DownloadFileDaoImpl and run a
 * callable through CoroutinesRoom.execute on that implementation's database. Writes pass true as
 * the transaction flag, and reads pass false plus a CancellationSignal. Reads build a
 * RoomSQLiteQuery, bind its ? placeholders by 1-based index, and cast the callable's result to the
 * type the caller expects. Most methods catch every exception and fall back to a log line, an
 * empty array, zero, false or InvalidData, but getUploadsForGroup, getFileCountByGroup,
 * getFileInfo, deleteFilesByGroup, insertFiles and updateSyncStatus let exceptions reach the
 * caller.
 */
package app.filetransfer

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import com.google.gson.Gson
import android.os.CancellationSignal
import android.util.Log
import app.data.queries.DownloadFileDaoImpl
import app.data.queries.FileQueryCallable
import app.data.queries.FileDao
import app.data.queries.ResourceLoadCallable
import app.data.queries.ImportCallable
import app.data.queries.PrefsStore
import app.data.queries.QueryCallable
import app.data.queries.StatementCallable
import app.data.queries.FatalEventCallable
import app.data.queries.UpdateCallable
import app.download2.SyncStatus
import app.error.ErrorHolder
import app.error.InvalidData
import app.error.NetworkError
import app.error.Success
import app.error.Timeout2
import app.error.UnknownException
import app.error.UnknownHost
import app.mapping3.BackupSetListConverter
import app.mapping3.Mapper
import app.io.ContentInputStream
import app.upload.ProgressRequestBody
import app.upload.state.UploadProgressListener
import app.repository.BaseRepository
import com.calrizo.briefcase.data.dto.FileDTO
import app.dto.FileEntity2 as FileEntity
import files.upload.FileUploadApi
import java.io.IOException
import java.util.concurrent.Callable
import app.data.entity.FileUploadEntity
import app.transfer.SyncItem
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

/**
 * Implements DownloadSource over tbl_download_file_info and adds upload methods over
 * tbl_file_uploads. The API, DAO, preferences store, Gson and both mappers arrive through the
 * constructor and are held for the repository's lifetime.
 */
internal class FileTransferRepository(
    private val fileTransferApi: FileUploadApi,
    private val fileTransferDao: FileDao,
    private val fileTransferDataStore: PrefsStore,
    private val gson: Gson,
    private val mapper: Mapper,
    private val uploadListMapper: BackupSetListConverter
) : BaseRepository(), DownloadSource {

    /** The preferences of the transfers, as the transfer screens read them. */
    val dataStore: PrefsStore
        get() = fileTransferDataStore

    /**
     * Runs QueryCallable with 0 and a single entity in a write transaction, while insertFiles
     * passes 1 and a list. Any failure, including a DAO that is not a DownloadFileDaoImpl, is only
     * logged, so the caller cannot tell the row was not saved.
     */
    override suspend fun saveDownloadInfo(entity: FileEntity) {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            CoroutinesRoom.execute(daoImpl.database, true, QueryCallable(0, daoImpl, entity))
        } catch (e: Exception) {
            Log.i(TAG, "Error saving download info")
        }
    }

    override suspend fun getAllDownloadIds(): LongArray {
        return try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // The query has no placeholders, so the argument count is 0 and nothing is bound. If
            // the query or the LongArray cast fails, the catch returns an empty array.
            val query = RoomSQLiteQuery.acquire("SELECT unique_id FROM tbl_download_file_info", 0)
            CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 1)) as LongArray
        } catch (e: Exception) {
            Log.i(TAG, "Error fetching all download info")
            longArrayOf()
        }
    }

    override suspend fun getDownloadIdsToRemove(uniqueIdResetCount: Int): LongArray {
        return try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // Selects cancelled rows, failed rows with no post-download action whose retry count
            // exceeds the limit, and failed rows with any other action whatever their count. With
            // uniqueIdResetCount 3, a FAILED/NONE row at retry_count 4 is chosen and one at 3 is
            // kept, while a FAILED row with another action is chosen even at 0.
            val query = RoomSQLiteQuery.acquire(
                argumentCount = 1, query =
                "SELECT unique_id FROM tbl_download_file_info WHERE download_status = 'CANCELLED' OR ((download_status = 'FAILED' AND post_download_action = 'NONE' AND retry_count > ?) OR (download_status = 'FAILED' AND post_download_action != 'NONE'))"
            )
            // Binds the limit to the single ? in the retry_count > ? test.
            query.bindLong(1, uniqueIdResetCount.toLong())
            CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 0)) as LongArray
        } catch (e: Exception) {
            Log.i(TAG, "Error fetching download ids to remove")
            longArrayOf()
        }
    }

    override suspend fun uploadDownloadInfo(mediaStoreId: Long, status: String) {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // Passes the new status and the MediaStore id to UpdateCallable inside a write
            // transaction, and a failure is only logged.
            CoroutinesRoom.execute(daoImpl.database, true, UpdateCallable(daoImpl, status, mediaStoreId))
        } catch (e: Exception) {
            Log.i(TAG, "Error uploading download info")
        }
    }

    override suspend fun updateRetryCount(entity: FileEntity) {
        try {
            entity.let { file ->
                val daoImpl = fileTransferDao as DownloadFileDaoImpl
                // A retry count of -1 is handled through the entity's long id
                if (file.retryCount == -1) {
                    // This branch gives FatalEventCallable the entity's id. The other branch gives
                    // StatementCallable only the retry count, so which row it touches is settled
                    // inside that callable.
                    CoroutinesRoom.execute(daoImpl.database, true, FatalEventCallable(0, file.id, daoImpl))
                } else {
                    CoroutinesRoom.execute(daoImpl.database, true, StatementCallable(file.retryCount, 0, daoImpl))
                }
            }
        } catch (e: Exception) {
            Log.i(TAG, "Error updating retry count")
        }
    }

    override suspend fun removeDownloadInfo(uniqueId: Int) {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // Uses the same StatementCallable as updateRetryCount (0) and deleteFilesByGroup (2),
            // here with 1 as its second argument and the unique id as its first.
            CoroutinesRoom.execute(daoImpl.database, true, StatementCallable(uniqueId, 1, daoImpl))
        } catch (e: Exception) {
            Log.i(TAG, "Error removing download info")
        }
    }

    override suspend fun deleteAllDownloadInfo() {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // Runs ImportCallable with 0 in a write transaction, and errors are logged and
            // swallowed.
            CoroutinesRoom.execute(daoImpl.database, true, ImportCallable(0, daoImpl))
        } catch (e: Exception) {
            Log.i(TAG, "Error deleting all download info")
        }
    }

    override suspend fun getCompletedSizeByGroup(groupId: Int): Long {
        return try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // SQL SUM over no matching rows gives NULL, which the elvis below turns into 0. For
            // example, two COMPLETE rows of 100 and 250 bytes in the group give 350, and rows of
            // any other status are left out.
            val query = RoomSQLiteQuery.acquire(
                argumentCount = 1, query =
                "SELECT sum(file_size) FROM tbl_download_file_info WHERE group_id = ? AND download_status = 'COMPLETE'"
            )
            query.bindLong(1, groupId.toLong())
            (CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 2)) as Long?) ?: 0L
        } catch (e: Exception) {
            // Failures also report 0, so a caller cannot tell an error from a group with nothing
            // completed.
            0L
        }
    }

    override suspend fun isFolder(mediaStoreId: Long): Boolean {
        return try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // The is_folder = true filter means a row comes back only for a folder, so a missing
            // row and a non-folder both end as false.
            val query = RoomSQLiteQuery.acquire(
                argumentCount = 1, query =
                "SELECT is_folder FROM tbl_download_file_info where unique_id = ? AND is_folder = true"
            )
            // The MediaStore id is matched against unique_id.
            query.bindLong(1, mediaStoreId)
            CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 3)) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    override fun getFilesByGroup(uniqueId: Int, appState: String) =
        try {
            // Not a suspend function, so the DAO call runs wherever this is called, outside
            // CoroutinesRoom. The cast to List<FileEntity> is unchecked, and any exception gives
            // an empty list.
            fileTransferDao.getFilesByGroupAndStatus(uniqueId, appState) as List<FileEntity>
        } catch (e: Exception) {
            arrayListOf()
        }

    suspend fun getUploadsForGroup(groupId: Int, status: SyncStatus) = run {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_file_uploads WHERE group_id = ? AND sync_status = ?", 2)
        query.bindLong(1, groupId.toLong())
        // Status is stored as text, so the enum goes through DownloadFileDaoImpl.statusToString
        // before binding to the second placeholder.
        query.bindString(2, DownloadFileDaoImpl.statusToString(status))
        val uploads = CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 4)) as List<*>
        // Raw rows are converted by uploadListMapper, and with no try here a failed query or cast
        // reaches the caller.
        with(uploadListMapper.mapList(uploads)) {
            this as List<*>
        }
    }

    suspend fun uploadFile(
        token: String,
        accountId: String,
        contentLength: Long,
        contentType: String,
        inputStream: ContentInputStream,
        progressListener: UploadProgressListener
    ): ErrorHolder = try {
        // The part is always typed application/octet-stream, whatever contentType holds.
        // ProgressRequestBody wraps the stream together with its declared length and the progress
        // listener.
        val mediaType = "application/octet-stream".toMediaType()
        val requestBody = ProgressRequestBody(
            mediaType,
            inputStream,
            contentLength,
            progressListener
        )
        // Builds a multipart/form-data body with one part named uploaded_file.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("uploaded_file", contentType, requestBody)
            .build()
        fileTransferApi.uploadFile(
            domain = token,
            fileId = accountId,
            fileSize = contentLength,
            filePart = body
        ).run {
            // getResult turns the response into an ErrorHolder. Only on Success is the body parsed
            // with Gson into a FileDTO and reverse-mapped, and a null body fails the !! and ends
            // as UnknownException.
            val holder = getResult<String>(this)
            if (holder is Success) {
                val dto: FileDTO? = gson.fromJson(body() as String?, FileDTO::class.java)
                Success(mapper.reverseMap(dto!!))
            } else {
                holder
            }
        }
    } catch (e: SocketTimeoutException) {
        // Catch order matters: SocketTimeoutException and UnknownHostException are both
        // IOException subclasses, so they must precede the IOException clause to get their own
        // holders.
        Timeout2(e.message)
    } catch (e: UnknownHostException) {
        UnknownHost(e.message)
    } catch (e: IOException) {
        NetworkError(e.message)
    } catch (e: Exception) {
        // Any other failure, including a JSON parse or mapping error, becomes UnknownException
        // carrying the message.
        UnknownException(e.message)
    }

    suspend fun getPendingUploadCount(): ErrorHolder = try {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        // Counts groups, not files: upload rows in groups 1, 1 and 2, all NONE or PAUSED, give 2.
        val query = RoomSQLiteQuery.acquire(
            argumentCount = 0, query =
            "SELECT COUNT(DISTINCT group_id) FROM tbl_file_uploads WHERE sync_status = 'NONE' OR sync_status = 'PAUSED'"
        )
        (CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 5)) as Int?).run {
            // The Int? from the callable is wrapped unchanged in Success.
            Success(this)
        }
    } catch (e: Exception) {
        Log.e(TAG, "Error getting pending upload count")
        InvalidData()
    }

    suspend fun getPendingUploads(groupId: Int): ErrorHolder = try {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        // DISTINCT * drops only rows identical in every column.
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM tbl_file_uploads WHERE group_id = ?", 1)
        query.bindLong(1, groupId.toLong())
        (CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 6)) as List<*>).run {
            // Uses the same converter as getUploadsForGroup, but errors here become InvalidData
            // instead of propagating.
            Success(uploadListMapper.mapList(this))
        }
    } catch (e: Exception) {
        Log.e(TAG, "Error retrieving pending uploads")
        InvalidData()
    }

    suspend fun updateGroupId(groupId: Int, status: Array<SyncStatus>) {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // ResourceLoadCallable receives the status array and the group id in a write
            // transaction, and a failure is only logged.
            CoroutinesRoom.execute(daoImpl.database, true, ResourceLoadCallable(daoImpl, status, groupId))
        } catch (e: Exception) {
            Log.e(TAG, "Error updating group id on pending uploads")
        }
    }

    /** The number of downloads of the folder download [groupId]. */
    suspend fun getFileCountByGroup(groupId: Int): Int {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tbl_download_file_info WHERE group_id = ?", 1)
        query.bindLong(1, groupId.toLong())
        // Uses the same FileQueryCallable integer (5) as the pending-upload count to read one Int,
        // and a null result maps to 0.
        return (CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 5)) as Int?) ?: 0
    }

    /** The download with the DownloadManager id [uniqueId], or null. */
    suspend fun getFileInfo(uniqueId: Long): FileEntity? {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        // Wraps the DAO's getFileInfoById in a Callable so it runs through CoroutinesRoom, whose
        // CancellationSignal follows the calling coroutine's cancellation.
        return CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), Callable { daoImpl.getFileInfoById(uniqueId) })
    }

    /** Removes the uploads of the group [groupId]. */
    suspend fun deleteFilesByGroup(groupId: Int) {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        // Runs StatementCallable with 2 in a write transaction, and exceptions propagate.
        CoroutinesRoom.execute(daoImpl.database, true, StatementCallable(groupId, 2, daoImpl))
    }

    /** The rows of tbl_file_uploads for the upload items [files]. */
    fun mapToFileEntities(files: List<SyncItem>): List<FileUploadEntity> = files.map {
        // Arguments follow FileUploadEntity's constructor order, with the uri stored in its
        // toString form.
        FileUploadEntity(it.uri.toString(), it.name, it.size, it.targetFolderId, it.groupId, it.retryCount, it.syncStatus)
    }

    /** Stores the uploads, replacing the rows of the same file uri. */
    suspend fun insertFiles(files: List<FileUploadEntity>) {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        // Runs QueryCallable with 1 and the whole list in one write transaction, and exceptions
        // reach the caller.
        CoroutinesRoom.execute(daoImpl.database, true, QueryCallable(1, daoImpl, files))
    }

    /** Stores [status] for the upload of [fileUri] in the group [groupId]. */
    suspend fun updateSyncStatus(groupId: Int, status: SyncStatus, fileUri: String) {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        // removeAdapter is a shared prepared statement reused across calls, so each use must
        // acquire it and release it afterwards.
        val shared = daoImpl.removeAdapter
        CoroutinesRoom.execute(daoImpl.database, true, Callable {
            val statement = shared.acquire()
            // Bind order must match the statement's placeholders: 1 is the status text, 2 the file
            // uri, 3 the group id.
            statement.bindString(1, DownloadFileDaoImpl.statusToString(status))
            statement.bindString(2, fileUri)
            statement.bindLong(3, groupId.toLong())
            try {
                // The transaction is marked successful only after the update, so if
                // executeUpdateDelete throws, endTransaction rolls it back.
                daoImpl.database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    daoImpl.database.setTransactionSuccessful()
                } finally {
                    daoImpl.database.endTransaction()
                }
            } finally {
                // Released in the outer finally so the shared statement is returned even when the
                // update or transaction fails.
                shared.release(statement)
            }
        })
    }

    companion object {
        private const val TAG = "FileTransferRepository"
    }
}
