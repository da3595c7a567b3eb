/*
 * Sorts a successful list of file entities in place by the header's sort option and ties each
 * entity to the parent folder. It then re-emits the list as list items led by one header item.
 * Other values go downstream untouched, and a null or empty list yields an empty item list with no
 * header.
 */
package app.briefcase.delete

import app.briefcase.SortType
import app.error.ErrorHolder
import app.error.Success
import app.files.ui.AppUtils
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.flow.FlowCollector
import listitems.FileItem
import listitems.HeaderItem
import sorting.SortComparator
import java.util.Collections

/**
 * Sorts the files and maps them to file items, led by a header item.
 * */
internal class ExplorerHeaderSortCollector(
    private val downstream: FlowCollector<ErrorHolder>,
    private val header: FileExplorerHeaderEntity,
    private val parentFolder: FileEntity,
) :
    FlowCollector<ErrorHolder> {
    override suspend fun emit(value: ErrorHolder) {
        when (value) {
            is Success -> {
                (value.data as MutableList<FileEntity>?)?.let {
                    // Throws if the header has no sort option. The integer passed to the
                    // comparator is picked by sort type: 0 for name, 1 for date and 2 for size.
                    val sortOptions = header.sortOption!!
                    when (sortOptions.sortType) {
                        SortType.BY_DATE -> Collections.sort(
                            it,
                            SortComparator(sortOptions, 1)
                        )
                        SortType.BY_NAME -> Collections.sort(
                            it,
                            SortComparator(sortOptions, 0)
                        )
                        SortType.BY_SIZE -> Collections.sort(
                            it,
                            SortComparator(sortOptions, 2)
                        )
                    }
                }
                // Mapping runs after the sort, so the items keep the sorted order. The entities
                // themselves are changed in place here.
                val items = (value.data as List<FileEntity>?)?.map<FileEntity, listitems.ListItem> {
                    it.setParentFile(parentFolder)
                    /* Read only.  */
                    if (RootType.TEAM_FOLDERS == parentFolder.rootType && parentFolder.parentId.isNotEmpty()) {
                        // Read-only is copied from the parent only when the parent is in the team
                        // folders root and has a non-empty parentId.
                        it.isReadOnly = parentFolder.isReadOnly
                    }
                    /* Sign the thumbnail. */
                    it.thumbnailSignature = AppUtils.randomInt()
                    // Each emission also gives every entity a new random thumbnail signature
                    // before it is wrapped.
                    FileItem(it)
                }
                when (items.isNullOrEmpty()) {
                    // toMutableList gives a new list, and the header is inserted at index 0 of it,
                    // so three files become four items with the header first.
                    false -> items?.toMutableList()?.apply {
                        add(0, HeaderItem(header))
                        downstream.emit(value = Success(this))
                    }
                    else -> downstream.emit(value = Success(arrayListOf<listitems.ListItem>()))
                }
            }
            else -> downstream.emit(value = value)
        }
    }
}
