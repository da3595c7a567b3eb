/*
 * For a successful result, sets the parent folder on each file entity, applies a conditional
 * read-only flag and gives it a new random thumbnail signature. It then sorts the list in place by
 * the given options and forwards the same value object. Failures and other values are forwarded
 * unchanged.
 */
package app.briefcase.delete

import app.briefcase.SortType
import app.error.ErrorHolder
import app.error.Success
import app.files.ui.AppUtils
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.flow.FlowCollector
import sorting.SortComparator
import java.util.Collections

/**
 * Sets the parent folder of the files and sorts them.
 * */
internal class FileSortCollector(
    private val downstream: FlowCollector<ErrorHolder>,
    private val parentFolder: FileEntity,
    private val sortOptions: FileSortOptionsEntity,
) : FlowCollector<ErrorHolder> {
    override suspend fun emit(value: ErrorHolder) {
        when (value) {
            is Success -> {
                (value.data as List<FileEntity>?)?.forEach {
                    it.setParentFile(parentFolder)
                    /* Read only.  */
                    if (RootType.TEAM_FOLDERS == parentFolder.rootType && parentFolder.parentId.isNotEmpty()) {
                        // This applies only when the parent is in the team folders root and has a
                        // non-empty parentId. Otherwise the entity keeps its own flag.
                        it.isReadOnly = parentFolder.isReadOnly
                    }
                    /* Sign the thumbnail. */
                    it.thumbnailSignature = AppUtils.randomInt()
                }
                (value.data as MutableList<FileEntity>?)?.let {
                    // The comparator's integer argument follows the sort type: 0 for name, 1 for
                    // date and 2 for size. The upstream list object itself is reordered.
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
                downstream.emit(value = value)
            }
            else -> downstream.emit(value = value)
        }
    }
}
