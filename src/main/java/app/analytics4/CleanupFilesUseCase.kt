package app.analytics4

/**
 * Removes the files the app keeps once they are no longer needed (the periodic cleanup that
 * CleanupScheduler enqueues as CleanupWorker). Answers [Loading.LOADING] when the cleanup ran and
 * a [Failure] with its cause when it did not; CleanupRunner reports the first as success.
 */
fun interface CleanupFilesUseCase {
    suspend operator fun invoke(): Resource
}
