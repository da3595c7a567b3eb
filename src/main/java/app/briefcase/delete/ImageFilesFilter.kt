package app.briefcase.delete

import app.error.ErrorHolder
import app.error.Success
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.flow.FlowCollector

class ImageFilesFilter(
    private val downstream: FlowCollector<ErrorHolder<List<FileEntity>?>>
) : FlowCollector<ErrorHolder<List<FileEntity>?>> {
    override suspend fun emit(value: ErrorHolder<List<FileEntity>?>) {
        // A Success keeps only image files, a null list stays null, and other holders pass through
        // unchanged.
        val filteredValue = if (value is Success) {
            val files = (value as Success<List<FileEntity>?>).data?.filter { it.isImageFile }
            Success(files)
        } else {
            value
        }
        downstream.emit(filteredValue)
    }
}
