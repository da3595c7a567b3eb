package app.briefcase.delete

import app.briefcase.SortType
import app.error.ErrorHolder
import app.error.Loading
import app.error.Success
import app.files.ui.AppUtils
import app.search.SearchPage
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import com.calrizo.core.utils.RootType
import listitems.FileItem
import listitems.HeaderItem
import listitems.ListItem
import sorting.SortComparator
import java.util.Collections

/*
 * What the explorer's use case does to each result of the repository's file flows before its
 * view models see it (the work of the sort, header and search-page collectors of this package):
 * a Success's files are tied to their parent folder, get a fresh thumbnail
 * signature and are sorted by the sort option; anything else passes unchanged.
 */

/** The loading state a search starts with, before any page arrives. */
val FileExplorerStartSearch: ErrorHolder = Loading()

/** Comparator modes: 0 name, 1 date, 2 size. */
private fun sortFiles(files: MutableList<FileEntity>, sortOptions: FileSortOptionsEntity) {
    val mode = when (sortOptions.sortType) {
        SortType.BY_DATE -> 1
        SortType.BY_NAME -> 0
        SortType.BY_SIZE -> 2
    }
    Collections.sort(files, SortComparator(sortOptions, mode))
}

/** Ties [file] to [parentFolder]; team-folder files below the root take the folder's read-only flag. */
private fun linkToParent(file: FileEntity, parentFolder: FileEntity) {
    file.setParentFile(parentFolder)
    if (RootType.TEAM_FOLDERS == parentFolder.rootType && parentFolder.parentId.isNotEmpty()) {
        file.isReadOnly = parentFolder.isReadOnly
    }
    file.thumbnailSignature = AppUtils.randomInt()
}

@Suppress("UNCHECKED_CAST")
private fun filesOf(value: Success): MutableList<FileEntity>? = (value.data as List<FileEntity>?)?.toMutableList()

/** A folder's files tied to [parentFolder] and sorted by [sortOptions], in the same Success. */
fun sortFolderContents(value: ErrorHolder, parentFolder: FileEntity, sortOptions: FileSortOptionsEntity): ErrorHolder {
    if (value !is Success) return value
    val files = filesOf(value) ?: return value
    files.forEach { linkToParent(it, parentFolder) }
    sortFiles(files, sortOptions)
    return Success(files)
}

/**
 * A folder's files as list items sorted by the header's sort option, led by the header item. A
 * null or empty list gives an empty Success with no header: 3 files give 4 items.
 */
fun sortFolderContents(value: ErrorHolder, header: FileExplorerHeaderEntity, parentFolder: FileEntity): ErrorHolder {
    if (value !is Success) return value
    val files = filesOf(value)
    if (files.isNullOrEmpty()) return Success(arrayListOf<ListItem>())
    sortFiles(files, header.sortOption)
    val items: MutableList<ListItem> = files.map {
        linkToParent(it, parentFolder)
        FileItem(it)
    }.toMutableList()
    items.add(0, HeaderItem(header))
    return Success(items)
}

/**
 * One page of a name search: its files are sorted by the header's option and added to
 * [retrievedItems], which gathers the pages loaded so far, and the page lists all of them. The
 * header leads the first page ([page] 1) only; [totalCount] is the number of pages the search has.
 */
fun sortFolderContents(
    value: ErrorHolder,
    retrievedItems: MutableList<FileEntity>,
    page: Int,
    header: FileExplorerHeaderEntity,
    totalCount: Int,
    parentFolder: FileEntity,
): ErrorHolder {
    if (value !is Success) return value
    filesOf(value)?.let { files ->
        sortFiles(files, header.sortOption)
        retrievedItems.addAll(files)
    }
    val items: MutableList<ListItem> = retrievedItems.map {
        linkToParent(it, parentFolder)
        FileItem(it)
    }.toMutableList()
    if (items.isNotEmpty() && page == 1) {
        items.add(0, HeaderItem(header))
    }
    timber.log.Timber.d("Search page $page of $totalCount with ${items.size} items")
    return Success(SearchPage(items, page, totalCount))
}
