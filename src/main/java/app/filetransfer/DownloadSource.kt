package app.filetransfer

import app.dto.FileEntity2

/**
 * Local store of DownloadManager downloads (`tbl_download_file_info`): what was enqueued, its
 * state, its retries and the folder downloads it belongs to.
 */
interface DownloadSource {
    suspend fun saveDownloadInfo(entity: FileEntity2)

    /** The DownloadManager ids of every stored download. */
    suspend fun getAllDownloadIds(): LongArray

    /** The ids of the downloads the cleanup removes, given the retry limit of failed ones. */
    suspend fun getDownloadIdsToRemove(uniqueIdResetCount: Int): LongArray

    /** Stores [status] (a DownloadState name) for the download [mediaStoreId]. */
    suspend fun uploadDownloadInfo(mediaStoreId: Long, status: String)

    suspend fun updateRetryCount(entity: FileEntity2)

    /** Removes the finished downloads and the failed ones past the retry limit [uniqueId]. */
    suspend fun removeDownloadInfo(uniqueId: Int)

    suspend fun deleteAllDownloadInfo()

    /** Total size of the completed downloads of a folder download. */
    suspend fun getCompletedSizeByGroup(groupId: Int): Long

    /** Whether the download [mediaStoreId] is part of a folder download. */
    suspend fun isFolder(mediaStoreId: Long): Boolean

    /** The downloads of a folder download that are in the state [appState]. */
    fun getFilesByGroup(uniqueId: Int, appState: String): List<FileEntity2>
}
