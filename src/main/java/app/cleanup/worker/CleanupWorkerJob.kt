/*
 * Runs the worker's injected cleanUp and maps its result: Success becomes H_2, and Failure hands
 * its throwable to c_2.c.b and becomes F_2.
 */
package app.cleanup.worker

import Da.c_2
import Q0.F_2
import Q0.H_2
import Q0.I_2
import app.result.Failure
import app.result.Success
import com.calrizo.core.worker.CleanupWorker

// Filename: CleanupWorkerJob.kt
class CleanupWorkerJob(private val worker: CleanupWorker) {

    suspend operator fun invoke(): I_2 {
        val result = worker.injectedDependency.value.cleanUp()

        return when (result) {
            Success -> H_2()
            is Failure -> {

                c_2.c.b(result.throwable)

                F_2()
            }
        }
    }
}
