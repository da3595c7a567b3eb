/*
 * Runs the file cleanup use case and maps its result: Failure keeps its throwable, LOADING becomes
 * the shared Success, and anything else throws.
 */
package app.result

import app.analytics4.Failure
import app.analytics4.CleanupFilesUseCase as FileCleaner
import app.analytics4.Loading

class CleanupRunner(private val cleanupFilesUsecase: FileCleaner) {

    suspend fun cleanUp(): Response {
        return when (val res = cleanupFilesUsecase()) {
            is Failure -> app.result.Failure(res.throwable)
            Loading.LOADING -> Success.instance
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
