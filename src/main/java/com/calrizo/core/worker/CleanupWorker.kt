/*
 * WorkManager job that runs the Koin-injected cleanup use case on the IO dispatcher and returns
 * whatever Result it produces.
 */
package com.calrizo.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CleanupWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Resolved from Koin on first access, inside doWork.
     */
    private val cleanupWorkUseCase: CleanupWorkUseCase by inject()

    companion object {}

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            cleanupWorkUseCase.invoke(applicationContext)
        }
    }
}
