package sorting

import app.briefcase.SortOrder
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import java.util.Locale

/**
 * Orders explorer files by the given sort options: folders always come before files; within each
 * group [mode] 0 compares names (ignoring case), 1 the last-modified date and 2 the size, and a
 * DESCENDING option reverses that order. Ties fall back to the name.
 */
class SortComparator(
    private val sortOptions: FileSortOptionsEntity,
    private val mode: Int,
) : Comparator<FileEntity> {

    override fun compare(lhs: FileEntity, rhs: FileEntity): Int {
        if (lhs.isDirectory != rhs.isDirectory) {
            return if (lhs.isDirectory) -1 else 1
        }
        var result = when (mode) {
            1 -> compareValues(lhs.lastModifiedDate, rhs.lastModifiedDate)
            2 -> lhs.size.compareTo(rhs.size)
            else -> 0
        }
        if (result == 0) {
            result = lhs.displayName().lowercase(Locale.getDefault())
                .compareTo(rhs.displayName().lowercase(Locale.getDefault()))
        }
        return if (sortOptions.sortOrder == SortOrder.DESCENDING) -result else result
    }
}
