/*
 * Runs a flow through ExplorerHeaderSortCollector, so that each successful file list reaches the
 * given collector sorted and wrapped as items under a header.
 */
package app.briefcase.delete

import app.error.ErrorHolder
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function extension for sorting the files to include both header and the file items.
 * */
internal suspend fun Flow<ErrorHolder>.ExplorerHeaderSortContinuation(
    header: FileExplorerHeaderEntity,
    parentFolder: FileEntity,
    collector: FlowCollector<ErrorHolder>
) {
    val flow = this@ExplorerHeaderSortContinuation
    // Suspends until the upstream flow completes, and every value passes through this one
    // collector instance.
    flow.collect(ExplorerHeaderSortCollector(downstream = collector,
                                             header = header,
                                             parentFolder = parentFolder))
}
