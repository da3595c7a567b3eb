/*
 * Runs a flow through FileSortCollector, so the given collector receives successful file lists
 * with their parent set, thumbnails signed and entries sorted.
 */
package app.briefcase.delete

import app.error.ErrorHolder
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function extension for sorting the files.
 * */
internal suspend fun Flow<ErrorHolder>.FileSortContinuation(
    parentFolder: FileEntity,
    sortOptions: FileSortOptionsEntity,
    collector: FlowCollector<ErrorHolder>
) {
    val flow = this@FileSortContinuation
    // Returns only when the upstream flow finishes. Failures reach the collector unchanged.
    flow.collect(FileSortCollector(downstream = collector,
                                   parentFolder = parentFolder,
                                   sortOptions = sortOptions))
}
