package com.calrizo.core.worker

import android.content.Context
import androidx.work.ListenableWorker
import app.result.CleanupRunner
import app.result.Failure
import app.result.Success
import timber.log.Timber

/**
 * CleanupWorker's work: runs the cleanup and answers the worker's result. A failure's cause is
 * logged.
 */
class CleanupWorkUseCase(private val cleanupRunner: CleanupRunner) {

    suspend operator fun invoke(context: Context): ListenableWorker.Result {
        return when (val result = cleanupRunner.cleanUp()) {
            is Success -> ListenableWorker.Result.success()
            is Failure -> {
                Timber.e(result.throwable)
                ListenableWorker.Result.failure()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
