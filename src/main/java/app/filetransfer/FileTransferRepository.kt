package app.filetransfer

import A0.i0_2
import A0.s_2
import G4.o_2
import android.os.CancellationSignal
import android.util.Log
import app.data.queries.DownloadFileDaoImpl
import app.data.queries.EntityCallable
import app.data.queries.FileDao
import app.data.queries.GroupUpdateCallable
import app.data.queries.IdCallable
import app.data.queries.PrefsStore
import app.data.queries.QueryCallable
import app.data.queries.StatementCallable
import app.data.queries.UniqueIdCallable
import app.data.queries.UpdateCallable
import app.download2.SyncStatus
import app.error.ErrorHolder
import app.error.InvalidData
import app.error.NetworkError
import app.error.Success
import app.error.Timeout2
import app.error.UnknownException
import app.error.UnknownHost
import app.mapping3.ListMapper
import app.mapping3.Mapper
import app.io.ContentInputStream
import app.upload.ProgressRequestBody
import app.upload.state.UploadProgressListener
import app.work.constraints.BaseRepository
import com.calrizo.briefcase.data.dto.FileDTO
import app.dto.FileEntity2 as FileEntity
import files.upload.FileUploadApi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

/**
 * Every query goes through the DAO cast to DownloadFileDaoImpl, so another FileDao implementation
 * raises ClassCastException. Most methods catch it, but getUploadsForGroup does not.
 */
internal class FileTransferRepository(
    private val fileTransferApi: FileUploadApi,
    private val fileTransferDao: FileDao,
    private val fileTransferDataStore: PrefsStore,
    private val gson: o_2,
    private val mapper: Mapper,
    private val uploadListMapper: ListMapper
) : BaseRepository(), DownloadSource {

    /** The preferences of the transfers, as the transfer screens read them. */
    val dataStore: PrefsStore
        get() = fileTransferDataStore

    /**
     * Failures are only logged, so callers cannot tell that nothing was saved.
     */
    override suspend fun saveDownloadInfo(entity: FileEntity) {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            s_2.a(daoImpl.db, EntityCallable(0, daoImpl, entity))
        } catch (e: Exception) {
            Log.i(TAG, "Error saving download info")
        }
    }

    /**
     * Any failure yields an empty array, the same as an empty table.
     */
    override suspend fun getAllDownloadIds(): LongArray {
        return try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            val query = i0_2.f(0, "SELECT unique_id FROM tbl_download_file_info")
            s_2.b(daoImpl.db, false, CancellationSignal(), QueryCallable(daoImpl, query, 1)) as LongArray
        } catch (e: Exception) {
            Log.i(TAG, "Error fetching all download info")
            longArrayOf()
        }
    }

    override suspend fun getDownloadIdsToRemove(uniqueIdResetCount: Int): LongArray {
        return try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // Rows qualify when cancelled, when failed with a post-download action, or when failed
            // with no action and retry_count is above the argument. For example, with 3, a failed
            // NONE row qualifies at retry_count 4, not 3.
            val query = i0_2.f(
                1,
                "SELECT unique_id FROM tbl_download_file_info WHERE download_status = 'CANCELLED' OR ((download_status = 'FAILED' AND post_download_action = 'NONE' AND retry_count > ?) OR (download_status = 'FAILED' AND post_download_action != 'NONE'))"
            )
            query.t(1, uniqueIdResetCount.toLong())
            s_2.b(daoImpl.db, false, CancellationSignal(), QueryCallable(daoImpl, query, 0)) as LongArray
        } catch (e: Exception) {
            Log.i(TAG, "Error fetching download ids to remove")
            longArrayOf()
        }
    }

    override suspend fun uploadDownloadInfo(mediaStoreId: Long, status: String) {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            s_2.a(daoImpl.db, UpdateCallable(daoImpl, status, mediaStoreId))
        } catch (e: Exception) {
            Log.i(TAG, "Error uploading download info")
        }
    }

    /**
     * Errors from either update are logged and swallowed.
     */
    override suspend fun updateRetryCount(entity: FileEntity) {
        try {
            entity.let { file ->
                val daoImpl = fileTransferDao as DownloadFileDaoImpl
                // A retry count of -1 is handled through the entity's long id
                if (file.retryCount == -1) {
                    s_2.a(daoImpl.db, UniqueIdCallable(0, file.timestamp, daoImpl))
                } else {
                    s_2.a(daoImpl.db, IdCallable(file.retryCount, 0, daoImpl))
                }
            }
        } catch (e: Exception) {
            Log.i(TAG, "Error updating retry count")
        }
    }

    override suspend fun removeDownloadInfo(uniqueId: Int) {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            s_2.a(daoImpl.db, IdCallable(uniqueId, 1, daoImpl))
        } catch (e: Exception) {
            Log.i(TAG, "Error removing download info")
        }
    }

    override suspend fun deleteAllDownloadInfo() {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            s_2.a(daoImpl.db, StatementCallable(0, daoImpl))
        } catch (e: Exception) {
            Log.i(TAG, "Error deleting all download info")
        }
    }

    override suspend fun getCompletedSizeByGroup(groupId: Int): Long {
        return try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // SQL sum over no matching rows yields NULL, so a group with no completed files falls
            // back to 0.
            val query = i0_2.f(
                1,
                "SELECT sum(file_size) FROM tbl_download_file_info WHERE group_id = ? AND download_status = 'COMPLETE'"
            )
            query.t(1, groupId.toLong())
            (s_2.b(daoImpl.db, false, CancellationSignal(), QueryCallable(daoImpl, query, 2)) as Long?) ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    override suspend fun isFolder(mediaStoreId: Long): Boolean {
        return try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            // Only rows with is_folder true can match, so a missing id and a non-folder are
            // treated alike.
            val query = i0_2.f(
                1,
                "SELECT is_folder FROM tbl_download_file_info where unique_id = ? AND is_folder = true"
            )
            query.t(1, mediaStoreId)
            s_2.b(daoImpl.db, false, CancellationSignal(), QueryCallable(daoImpl, query, 3)) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This is not suspend, and a failing DAO call yields an empty list.
     */
    override fun getFilesByGroup(uniqueId: Int, appState: String) =
        try {
            fileTransferDao.getFilesByGroup(uniqueId, appState)
        } catch (e: Exception) {
            arrayListOf()
        }

    /**
     * Nothing is caught here, so query and mapping errors reach the caller.
     */
    suspend fun getUploadsForGroup(groupId: Int, status: SyncStatus) = run {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        val query = i0_2.f(2, "SELECT * FROM tbl_file_uploads WHERE group_id = ? AND sync_status = ?")
        query.t(1, groupId.toLong())
        query.i(2, DownloadFileDaoImpl.syncStatusToString(status))
        val uploads = s_2.b(daoImpl.db, false, CancellationSignal(), QueryCallable(daoImpl, query, 4)) as List<*>
        with(uploadListMapper.mapList(uploads)) {
            this
        }
    }

    suspend fun uploadFile(
        token: String,
        accountId: String,
        contentLength: Long,
        contentType: String,
        inputStream: ContentInputStream,
        progressListener: UploadProgressListener
    ): ErrorHolder<FileDTO> = try {
        // The part is always sent as octet-stream, whatever contentType holds.
        val mediaType = "application/octet-stream".toMediaType()
        val requestBody = ProgressRequestBody(
            mContentType = mediaType,
            mInputStream = inputStream,
            totalLength = contentLength,
            listener = progressListener
        )
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("uploaded_file", contentType, requestBody)
            .build()
        fileTransferApi.uploadFile(
            authorization = token,
            accountId = accountId,
            contentLength = contentLength,
            fileToUpload = body
        ).run {
            // Holders other than Success are returned unchanged, so server errors keep their own
            // type.
            val holder = toErrorHolder()
            if (holder is Success) {
                // A null DTO fails the !! below, and that error is reported as UnknownException
                // rather than Success.
                val dto: FileDTO? = gson.c(FileDTO::class.java, b as String?)
                Success(mapper.reverseMap(dto!!))
            } else {
                holder
            }
        }
    } catch (e: SocketTimeoutException) {
        Timeout2(e.message)
    } catch (e: UnknownHostException) {
        UnknownHost(e.message)
    } catch (e: IOException) {
        NetworkError(e.message)
    } catch (e: Exception) {
        UnknownException(e.message)
    }

    /**
     * Any failure becomes InvalidData, while a null count is still wrapped in Success.
     */
    suspend fun getPendingUploadCount(): ErrorHolder<Int?> = try {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        // This counts distinct groups, not files. Three pending files in group 7 and one in group
        // 9 give 2.
        val query = i0_2.f(
            0,
            "SELECT COUNT(DISTINCT group_id) FROM tbl_file_uploads WHERE sync_status = 'NONE' OR sync_status = 'PAUSED'"
        )
        (s_2.b(daoImpl.db, false, CancellationSignal(), QueryCallable(daoImpl, query, 5)) as Int?).run {
            Success(this)
        }
    } catch (e: Exception) {
        Log.e(TAG, "Error getting pending upload count")
        InvalidData()
    }

    /**
     * Any failure becomes InvalidData instead of an empty Success list.
     */
    suspend fun getPendingUploads(groupId: Int): ErrorHolder<List<FileUpload?>> = try {
        val daoImpl = fileTransferDao as DownloadFileDaoImpl
        val query = i0_2.f(1, "SELECT DISTINCT * FROM tbl_file_uploads WHERE group_id = ?")
        query.t(1, groupId.toLong())
        (s_2.b(daoImpl.db, false, CancellationSignal(), QueryCallable(daoImpl, query, 6)) as List<*>).run {
            Success(uploadListMapper.mapList(this))
        }
    } catch (e: Exception) {
        Log.e(TAG, "Error retrieving pending uploads")
        InvalidData()
    }

    /**
     * Failures are logged only, and the pending uploads keep their previous group id.
     */
    suspend fun updateGroupId(groupId: Int, status: Array<SyncStatus>) {
        try {
            val daoImpl = fileTransferDao as DownloadFileDaoImpl
            s_2.a(daoImpl.db, GroupUpdateCallable(daoImpl, status, groupId))
        } catch (e: Exception) {
            Log.e(TAG, "Error updating group id on pending uploads")
        }
    }

    companion object {
        private const val TAG = "FileTransferRepository"
    }
}
