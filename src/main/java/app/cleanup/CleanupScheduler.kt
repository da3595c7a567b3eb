/*
 * Schedules a periodic WorkManager job that runs CleanupWorker, as one step of app initialization.
 * The context comes from casting the injected gateway to ContextHolder. Any failure in that cast
 * or in enqueueing is logged and swallowed, so the step always returns InitializationCompleted.
 * Enqueueing under a unique name with KEEP means repeat calls leave an already scheduled job in
 * place.
 */
package app.cleanup

import timber.log.Timber
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.ExistingPeriodicWorkPolicy
import app.context.ContextAware
import app.context.ContextHolder
import com.calrizo.core.worker.CleanupWorker
import java.util.concurrent.TimeUnit

// Filename: CleanupScheduler.kt
class CleanupScheduler(
    private val cleanupFilesGateway: ContextAware
) : AppInitializationService {
    override suspend fun scheduleCleanup(): InitializationCompleted {
        try {
            // Throws ClassCastException if the gateway is not a ContextHolder; the catch below
            // handles it.
            val context = (cleanupFilesGateway as ContextHolder).context
            
            // Create periodic work request, repeating every 7 days
            val workRequest =
                PeriodicWorkRequestBuilder<CleanupWorker>(604800000L, TimeUnit.MILLISECONDS)
                    .build()

            // Enqueue the work with unique name
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "CleanupWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        } catch (t: Throwable) {
            Timber.e(t, "Schedule clean up files failed")
        }
        return InitializationCompleted
    }
}
