/*
 * Wraps a FileExplorerRepository for the file explorer: it checks accounts, applies the stored
 * sort option and list view type, adapts repository results for callers, and reports some actions
 * through the AnalyticsEventHandler. Each listing method reads the sort option once, when its flow
 * is built. It then re-emits every repository result after passing it through sortFolderContents,
 * so a sort change only applies to flows built afterwards. Sort options are seeded through
 * syncSortOptions and addSortOptions, which write only while the stored list is empty.
 * clearLocalData removes briefcase data and sort options together.
 */
package app.briefcase.delete

import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import com.calrizo.briefcase.domain.entity.FileVersionEntity
import com.calrizo.briefcase.data.dto.SupportedFileTypesDTO
import app.error.DirectoryNotEmpty
import app.error.InvalidData
import com.calrizo.core.data.utils.Loading
import com.calrizo.core.data.utils.Resource
import app.error.Success
import app.briefcase.SortType
import app.briefcase.continuation.FileExplorerRepository
import app.context.AnalyticsEventHandler
import app.files.sort.VersionTimestampItem
import app.files.ui.ListViewType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

class FileExplorerRepositoryImpl (
    val repository: FileExplorerRepository,
    @JvmField val explorerAnalyticsGateway: AnalyticsEventHandler
) : FileExplorerGateway {

    override suspend fun deleteFile(account: AccountEntity?, file: FileEntity, path: String): Resource<*> =
        if (account == null) {
            // A null account returns InvalidData without calling the repository.
            InvalidData()
        } else {
            repository.deleteFile(account, file, path).also {
                // Only a DirectoryNotEmpty result is reported, tagged with the root type's display
                // name; the repository result is returned unchanged in every case.
                if (it is DirectoryNotEmpty) explorerAnalyticsGateway.track(DeleteFolderWithContentsFailedEvent(
                    file.rootType.getDisplayName()))
            }

        }

    /** One option a sort type (date, name, size); by name is in use, ascending, as getSortOptions falls back to. */
    override suspend fun syncSortOptions() {
        // Builds one entity per SortType value, and only the NAME entity has isEnabled set to
        // true.
        addSortOptions(SortType.values().map { type -> FileSortOptionsEntity().apply { sortType = type; isEnabled = type == SortType.NAME } })
    }

    override suspend fun addSortOptions(sortOptions: List<FileSortOptionsEntity>) {
        val storedOptions = repository.getSortOptions()
        // A failed read only logs, and a null or non-empty stored list is left alone, so calling
        // sync repeatedly never adds a second set of options.
        if (storedOptions is Success) {
            // Defaults are only written while nothing is stored yet
            val stored = storedOptions.data as List<*>?
            if (stored != null && stored.isEmpty()) {
                repository.addSortOptions(sortOptions)
            }
        } else {
            Timber.i("Failed to add sort options to local database")
        }
    }

    override suspend fun clearLocalData() {
        // The two deletions run in sequence, so if the first one throws, the sort options stay
        // stored.
        repository.clearBriefcaseData()
        repository.deleteAllSortOptions()
    }

    override suspend fun observeFiles(
        userId: String,
        file: FileEntity,
        page: Int,
        pageSize: Int,
        backup: Boolean
    ): Flow<Resource<*>> {
        // This read happens before the flow is collected, so every emission uses this same option.
        val sortOptions = getSortOptions()
        val source = repository.observeFiles(userId, file, page, pageSize, backup)
        return flow {
            source.collect { emit(sortFolderContents(it, file, sortOptions)) }
        }
    }

    override suspend fun observeFolderContents(
        userId: String,
        parent: FileEntity,
        page: Int,
        pageSize: Int,
        backup: Boolean,
        header: FileExplorerHeaderEntity
    ): Flow<Resource<*>> {
        // The caller's header object is changed in place, so it still carries this sort option and
        // view type after the call.
        header.sortOption = getSortOptions()
        header.listViewType = listViewType
        val source = repository.observeFiles(userId, parent, page, pageSize, backup)
        return flow {
            source.collect { emit(sortFolderContents(it, header, parent)) }
        }.onCompletion { cause -> cause?.let { Timber.e(it) } }
    }

    /**
     * The saved name is read on every access. A null value gives LIST, while a name that matches
     * no ListViewType makes valueOf throw.
     */
    override val listViewType: ListViewType
        get() = repository.getSavedListViewType()?.let { ListViewType.valueOf(it) } ?: ListViewType.LIST

    override suspend fun getSortOptions(): FileSortOptionsEntity {
        val sortOptions = repository.getCurrentSortOption()
        // A non-Success result, or a Success with null data, falls through to an enabled NAME
        // option.
        if (sortOptions is Success) {
            sortOptions.data?.let { return it as FileSortOptionsEntity }
        }
        return FileSortOptionsEntity().apply {
            isEnabled = true
            sortType = SortType.NAME
        }
    }

    override suspend fun observeSearchResults(
        userId: String,
        file: FileEntity,
        page: Int,
        pageSize: Int
    ): Flow<Resource<*>> {
        // Built but never collected
        flow { emit(FileExplorerStartSearch) }
        val sortOptions = getSortOptions()
        val source = repository.searchFiles(userId, file, page, pageSize)
        return flow {
            source.collect { emit(sortFolderContents(it, file, sortOptions)) }
        }
    }

    override suspend fun getFileVersions(
        userId: String,
        account: AccountEntity,
        file: FileEntity,
        emitCachedData: Boolean
    ): Resource<List<VersionTimestampItem>?> {
        val versions = repository.getFileVersions(userId, account, file, emitCachedData)
        return if (versions is Success) {
            // Null Success data stays null. Otherwise each version is paired with the same file.
            Success((versions.data as List<FileVersionEntity>?)?.map { VersionTimestampItem(it, file) })
        } else {
            // Any non-Success result is returned as-is, only recast to this return type.
            versions as Resource<Nothing>
        }
    }

    override suspend fun getFileExplorerContent(
        userId: String,
        file: FileEntity,
        name: String,
        header: FileExplorerHeaderEntity,
        offset: Int,
        itemCount: Int,
        backup: Boolean
    ): Flow<Resource<*>> {
        // This path does not use the stored preference and always sorts by name.
        header.sortOption = FileSortOptionsEntity().apply {
            isEnabled = true
            sortType = SortType.NAME
        }
        header.listViewType = listViewType
        // The same list is passed to sortFolderContents on every emission of this flow.
        val retrievedItems = mutableListOf<FileEntity>()
        // The total is only looked up when the first page is requested
        val totalCount = if (offset == 1) getItemCount(userId, file, name) else itemCount
        val source = repository.getFileExplorerContent(userId, file, backup, name, offset)
        return flow {
            source.collect {
                emit(sortFolderContents(it, retrievedItems, offset, header, totalCount, file))
            }
        }.onCompletion { cause -> cause?.let { Timber.e(it) } }
    }

    suspend fun getItemCount(userId: String, file: FileEntity, name: String): Int =
        repository.getFilesByNamePageCount(userId, file, name) ?: 1

    override suspend fun observeFileList(userId: String, file: FileEntity, backup: Boolean): Flow<Resource<*>> =
        observeFiles(userId, file, 1, 1000, backup).filter { it !is Loading }

    override suspend fun getSupportedExtensions(tag: String): Array<String> {
        val fileTypes = repository.getSupportedFileTypes(tag)
        // A non-Success result or null data leaves this list empty, so the caller gets an empty
        // array.
        var extensions: MutableList<String> = ArrayList()
        if (fileTypes is Success) {
            fileTypes.data?.let { dto ->
                extensions = (dto as SupportedFileTypesDTO).extensions as MutableList<String>
            }
        }
        return extensions.toTypedArray()
    }

    override fun trackNavigation(
        file: FileEntity,
        viewType: Long,
        targetPage: String,
        sort: String?,
        viewingFrom: String?
    ) {
        // Sends one StreamEvent per call, built from the root type's display name followed by the
        // given arguments.
        explorerAnalyticsGateway.track(
            StreamEvent(
                file.rootType.getDisplayName(),
                targetPage,
                viewType,
                sort,
                viewingFrom
            )
        )
    }

    /** The file's details as the server has them now, fetched as [account]. */
    override suspend fun fetchFileDetails(domain: String, account: AccountEntity?, file: FileEntity): Resource<*> =
        if (account == null) InvalidData() else repository.fetchFileDetails(domain, account, file)

    /**
     * The extensions that have thumbnails for the brand [brandId] (the supported file types the
     * server lists under it).
     */
    suspend fun getThumbnailTypes(brandId: String): Array<String> = getSupportedExtensions(brandId)
}
