/*
 * Collector that narrows each Success down to its image files before forwarding it; any other
 * ErrorHolder passes through unchanged.
 */
package app.briefcase.delete

import app.error.ErrorHolder
import app.error.Success
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.flow.FlowCollector

class ImageFilesFilter(
    private val downstream: FlowCollector<ErrorHolder>
) : FlowCollector<ErrorHolder> {
    override suspend fun emit(value: ErrorHolder) {
        val filteredValue = if (value is Success) {
            // Null data stays null, so Success(null) is what gets forwarded.
            val files = (value.data as List<FileEntity>?)?.filter { it.isImageFile }
            Success(files)
        } else {
            value
        }
        downstream.emit(filteredValue)
    }
}
