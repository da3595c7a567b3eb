package app.briefcase.continuation

import app.error.ApiResult
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.data.dto.SupportedFileTypesDTO
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import com.calrizo.briefcase.domain.entity.FileVersionEntity
import kotlinx.coroutines.flow.Flow

/**
 * The briefcase's files on the server and in the local cache: what the explorer's use case, the
 * folder deleter and the file dialogs call. [BriefcaseRepositoryImpl] is the implementation; the
 * network calls answer with Success or the server's error.
 */
interface FileExplorerRepository {

    /** How many pages a name search under [parent]'s root gives. */
    suspend fun getFilesByNamePageCount(token: String, parent: FileEntity, nameQuery: String): Int

    /** Creates folder [name] in [parentFolder]; Success carries the new folder. */
    suspend fun createFolder(apiToken: String, parentFolder: FileEntity, name: String, isBackup: Boolean): ApiResult<FileEntity>

    /** One page of the files inside [folder], for deleting it with all it holds. */
    suspend fun getFilesToDelete(apiToken: String, folder: FileEntity, pageNumber: Int, pageSize: Int): ApiResult<List<FileEntity>>

    /** The file types the server supports (e.g. for thumbnails). */
    suspend fun getSupportedFileTypes(apiToken: String): ApiResult<SupportedFileTypesDTO>

    /** Deletes a file or an empty folder on the server and from the cache. */
    suspend fun deleteFile(account: AccountEntity, fileEntity: FileEntity, apiToken: String): ApiResult<String>

    /** Makes [sortOption] the enabled sort. */
    suspend fun updateSortOption(sortOption: FileSortOptionsEntity)

    /** Every stored sort option. */
    suspend fun getSortOptions(): ApiResult<List<FileSortOptionsEntity>>

    /** The enabled sort option. */
    suspend fun getCurrentSortOption(): ApiResult<FileSortOptionsEntity>

    /** Renames [file]; Success carries the renamed file as the server returns it. */
    suspend fun renameFile(apiToken: String, file: FileEntity, account: AccountEntity, newName: String): ApiResult<FileEntity>

    /** Makes [version] the current version of [file]; Success carries whether the server agreed. */
    suspend fun revertFileVersion(apiToken: String, account: AccountEntity, file: FileEntity, version: FileVersionEntity): ApiResult<Boolean>

    /** Drops the cached results of one search (by filter tag). */
    suspend fun deleteSearchResults(filterTag: Int)

    suspend fun clearFileVersions()

    suspend fun clearBriefcaseData()

    /** The cached audio files of a navigation folder. */
    suspend fun getFilesByExtensions(folderId: Int): List<FileEntity>

    /** A folder's files, cached first; with [backup] the server's page follows. */
    fun observeFiles(userId: String, file: FileEntity, page: Int, pageSize: Int, backup: Boolean): Flow<ApiResult<List<FileEntity>>>

    /** The files (no folders) of a folder, cached and then fetched. */
    fun searchFiles(userId: String, file: FileEntity, page: Int, pageSize: Int): Flow<ApiResult<List<FileEntity>>>

    /** One page of a name search under [file]. */
    fun getFileExplorerContent(userId: String, file: FileEntity, backup: Boolean, name: String, offset: Int): Flow<ApiResult<List<FileEntity>>>

    /** The file's details as the server has them now. */
    suspend fun fetchFileDetails(apiToken: String, account: AccountEntity, file: FileEntity): ApiResult<FileEntity>

    /** The list or grid layout stored by name, or null. */
    fun getSavedListViewType(): String?

    /** Stores [sortOptions] (the defaults, while none are stored). */
    suspend fun addSortOptions(sortOptions: List<FileSortOptionsEntity>)

    suspend fun deleteAllSortOptions()

    /** A file's versions, newest first; with [emitCachedData] the server's list is fetched first. */
    suspend fun getFileVersions(userId: String, account: AccountEntity, file: FileEntity, emitCachedData: Boolean): ApiResult<List<FileVersionEntity>>
}
