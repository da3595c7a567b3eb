/*
 * Turns search results into list pages: each Success is sorted, added to the shared files list,
 * turned into FileItem rows and emitted as a SearchPage for page, while other states are forwarded
 * unchanged.
 */
package app.briefcase.delete

import app.error.ErrorHolder
import app.error.Success
import app.files.ui.AppUtils
import app.search.SearchPage
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.flow.FlowCollector
import listitems.FileItem
import listitems.HeaderItem
import sorting.FileComparator
import java.util.Collections
import kotlin.NoWhenBranchMatchedException

internal class SearchResultMapper(
    private val downstream: FlowCollector<ErrorHolder>,
    private val files: MutableList<FileEntity>,
    private val headerMode: Int,
    private val header: FileExplorerHeaderEntity,
    private val page: Int,
    private val parentFolder: FileEntity
) : FlowCollector<ErrorHolder> {
    override suspend fun emit(value: ErrorHolder) {
        if (value is Success) {
            val data = (value as Success).data as List<FileEntity>?
            timber.log.Timber.d("Search file succeeded with item count: " + (data?.size))
            data?.let { list ->
                // Sorts the results in place by the header's sort option
                val sortOption = header.sortOption
                // Sort type ordinal 0 uses comparator mode 1, ordinal 1 uses mode 0 and ordinal 2
                // uses mode 2; any other ordinal throws.
                when (sortOption.sortType.ordinal) {
                    0 -> Collections.sort(list, FileComparator(sortOption, 1))
                    1 -> Collections.sort(list, FileComparator(sortOption, 0))
                    2 -> Collections.sort(list, FileComparator(sortOption, 2))
                    else -> throw NoWhenBranchMatchedException()
                }
                // files grows with every Success, so each emitted page carries all results
                // collected so far, not only this batch.
                files.addAll(list)
            }
            // Every accumulated file is updated again on each emission, including a new random
            // thumbnail signature.
            val fileItems: List<FileItem> = files.map { st: FileEntity ->
                st.setParentFile(parentFolder)
                parentFolder.rootType?.let {
                    // A file takes the parent's read-only state only inside a team folder whose
                    // parentId is non-empty.
                    if (RootType.TEAM_FOLDERS == it && parentFolder.parentId?.isNotEmpty() == true) {
                        st.isReadOnly = parentFolder.isReadOnly
                    }
                }
                st.thumbnailSignature = AppUtils.randomInt()
                FileItem(st)
            }
            if (fileItems.isNotEmpty()) {
                val items: MutableList<listitems.ListItem> = fileItems.toMutableList()
                // The header row is added at the front only in mode 1 and only when there are
                // rows; an empty result gives an empty page with no header.
                if (headerMode == 1) {
                    items.add(0, HeaderItem(header))
                }
                downstream.emit(Success(SearchPage(items = items, page = page)))
            } else {
                downstream.emit(Success(SearchPage(items = mutableListOf(), page = page)))
            }
        } else {
            downstream.emit(value)
        }
    }
}
