/*
 * Collects the source flow through a SearchResultMapper that writes into the given collector,
 * passing along the caller's files list, header, page and parent folder.
 */
package app.briefcase.delete

import app.error.ErrorHolder
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchFlowCollector(
    private val source: Flow<ErrorHolder>,
    private val files: MutableList<FileEntity>,
    private val headerMode: Int,
    private val header: FileExplorerHeaderEntity,
    private val page: Int,
    private val parentFolder: FileEntity
) {
    suspend operator fun invoke(collector: FlowCollector<ErrorHolder>) {
        // Each call builds a new mapper, but files is the same list each time, so results keep
        // adding to it.
        source.collect(
            SearchResultMapper(collector, files, headerMode, header, page, parentFolder)
        )
    }
}
