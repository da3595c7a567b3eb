package app.upload.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Calculates the upload percentage off the main thread and emits it together with the item count. */
internal suspend fun SyncSession.reportProgress() {
    // Runs on the IO dispatcher; the emit below then resumes in the caller's context.
    val percent = withContext(Dispatchers.IO) { calculateUploadPercentage() }
    folderSource.emit(SetProgress(percent, items.size))
}
