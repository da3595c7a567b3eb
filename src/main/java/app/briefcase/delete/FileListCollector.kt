/*
 * Prepares a raw file list: every entity in a successful result is pointed at the parent folder
 * and may be made read-only. The list is then sorted in place, and the same value object is
 * emitted downstream. Other values pass through unchanged, and a null list is passed on as is.
 */
package app.briefcase.delete

import app.briefcase.SortType
import app.error.ErrorHolder
import app.error.Success
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.flow.FlowCollector
import sorting.SortComparator
import java.util.Collections

/**
 * Sets the parent folder of the raw list of files and sorts them.
 * */
internal class FileListCollector(
    private val downstream: FlowCollector<ErrorHolder>,
    private val parentFolder: FileEntity,
    private val sortOptions: FileSortOptionsEntity,
) :
    FlowCollector<ErrorHolder> {
    override suspend fun emit(value: ErrorHolder) {
        when (value) {
            is Success -> {
                (value.data as List<FileEntity>?)?.map {
                    // Each entity is changed in place. Read-only is copied from the parent only
                    // when the parent is in the team folders root and has a non-empty parentId.
                    it.setParentFile(parentFolder)
                    /* Read only.  */
                    if (RootType.TEAM_FOLDERS == parentFolder.rootType && parentFolder.parentId.isNotEmpty()) it.isReadOnly =
                            parentFolder.isReadOnly
                }
                (value.data as MutableList<FileEntity>?)?.let {
                    // The comparator's integer argument follows the sort type: 0 for name, 1 for
                    // date and 2 for size.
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
                // Emits the original value, whose list has now been reordered.
                downstream.emit(value = value)
            }
            else -> downstream.emit(value = value)
        }
    }
}
