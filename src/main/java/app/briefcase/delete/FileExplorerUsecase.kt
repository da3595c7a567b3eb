package app.briefcase.delete

import app.files.sort.VersionTimestampItem
import app.files.ui.ListViewType
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import com.calrizo.core.data.utils.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The explorer's use case: what its view models ask of the briefcase (folder contents sorted and
 * headed, versions, sort options, the list layout, deletes and navigation analytics).
 * [FileExplorerRepositoryImpl] is the implementation; the view models hold it as the [EventMarker]
 * they are given.
 */
interface FileExplorerUsecase : EventMarker {

    /** Deletes one file as [account]; without an account nothing is asked of the server. */
    suspend fun deleteFile(account: AccountEntity?, file: FileEntity, path: String): Resource<*>

    /** Stores the default sort options while none are stored yet. */
    suspend fun addSortOptions(sortOptions: List<FileSortOptionsEntity>)

    /** Stores the sort options the sort sheet offers while none are stored yet. */
    suspend fun syncSortOptions()

    /** Forgets the cached files and sort options. */
    suspend fun clearLocalData()

    /** A folder's files, sorted by the stored sort option, as they load. */
    suspend fun observeFiles(userId: String, file: FileEntity, page: Int, pageSize: Int, backup: Boolean): Flow<Resource<*>>

    /** A folder's files as list items led by [header], which gets the sort option and layout in use. */
    suspend fun observeFolderContents(
        userId: String,
        parent: FileEntity,
        page: Int,
        pageSize: Int,
        backup: Boolean,
        header: FileExplorerHeaderEntity,
    ): Flow<Resource<*>>

    /** The list or grid layout the user chose last. */
    val listViewType: ListViewType

    /** The sort option in use (by name when none is stored). */
    suspend fun getSortOptions(): FileSortOptionsEntity

    /** A search's results, sorted by the stored sort option, as they load. */
    suspend fun observeSearchResults(userId: String, file: FileEntity, page: Int, pageSize: Int): Flow<Resource<*>>

    /** A file's versions, newest first. */
    suspend fun getFileVersions(
        userId: String,
        account: AccountEntity,
        file: FileEntity,
        emitCachedData: Boolean,
    ): Resource<List<VersionTimestampItem>?>

    /** One page of a name search, as list items led by [header]. */
    suspend fun getFileExplorerContent(
        userId: String,
        file: FileEntity,
        name: String,
        header: FileExplorerHeaderEntity,
        offset: Int,
        itemCount: Int,
        backup: Boolean,
    ): Flow<Resource<*>>

    /** A folder's files once loaded (no loading states). */
    suspend fun observeFileList(userId: String, file: FileEntity, backup: Boolean): Flow<Resource<*>>

    /** The extensions of a supported file type (e.g. those with thumbnails). */
    suspend fun getSupportedExtensions(tag: String): Array<String>

    /** One file's details as the server has them now (its dates and size are copied onto it). */
    suspend fun fetchFileDetails(domain: String, account: AccountEntity?, file: FileEntity): Resource<*>

    /** Records that the user opened [file] in the explorer. */
    fun trackNavigation(file: FileEntity, viewType: Long, targetPage: String, sort: String?, viewingFrom: String?)
}

/** The explorer's use case under the name its implementation declares. */
typealias FileExplorerGateway = FileExplorerUsecase
