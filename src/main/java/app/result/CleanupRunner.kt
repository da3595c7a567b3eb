package app.result

import app.analytics4.Failure
import app.analytics4.FileCleaner
import app.analytics4.Loading

class CleanupRunner(private val cleanupFilesUsecase: FileCleaner) {

    suspend fun cleanUp(): Result {
        // A Failure keeps its throwable; the LOADING outcome is reported as Success.
        return when (val res = cleanupFilesUsecase()) {
            is Failure -> Result.Failure(res.throwable)
            Loading.LOADING -> Result.Success
        }
    }
}
