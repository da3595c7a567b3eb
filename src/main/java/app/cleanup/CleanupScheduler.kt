package app.cleanup

import Da.c_2
import Q0.Y_2
import R0.U_2
import app.context.ContextAware
import app.context.ContextHolder
import com.calrizo.core.worker.CleanupWorker
import java.util.concurrent.TimeUnit

// Filename: CleanupScheduler.kt
class CleanupScheduler(
    private val cleanupFilesGateway: ContextAware
) : AppInitializationService {
    /**
     * Never throws: any failure, including the gateway not being a ContextHolder, is logged and
     * initialization still reports completed.
     */
    override suspend fun scheduleCleanup(): InitializationCompleted {
        try {
            val context = (cleanupFilesGateway as ContextHolder).context
            
            // Create periodic work request, repeating every 7 days
            val workRequest =
                Y_2(CleanupWorker::class.java, 604800000L, TimeUnit.MILLISECONDS)
                    .a()

            // Enqueue the work with unique name
            U_2.g(context).f(
                "CleanupWorker",
                2,
                workRequest
            )
        } catch (t: Throwable) {
            // Failures are only logged here, so a failed schedule leaves no periodic cleanup until
            // this runs again.
            c_2.a(t, "Schedule clean up files failed")
        }
        return InitializationCompleted
    }
}
