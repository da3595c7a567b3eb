package app.briefcase.delete

import app.error.ErrorHolder
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function extension for setting the parent folder of the raw list of files and sorting them.
 * */
internal suspend fun Flow<ErrorHolder>.FileListContinuation(
    parentFolder: FileEntity,
    sortOptions: FileSortOptionsEntity,
    collector: FlowCollector<ErrorHolder>
) {
    val flow = this@FileListContinuation
    // Suspends until upstream completes. Each value goes through FileListCollector, and
    // non-Success values are passed on unchanged.
    flow.collect(FileListCollector(downstream = collector,
                                   parentFolder = parentFolder,
                                   sortOptions = sortOptions))
}
