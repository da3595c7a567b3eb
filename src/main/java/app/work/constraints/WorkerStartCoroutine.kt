/*
 * Suspending wrapper that calls the worker's g and returns its result.
 */
package app.work.constraints

import androidx.work.impl.workers.ConstraintTrackingWorker

internal suspend fun workerStartCoroutine(worker: ConstraintTrackingWorker) = worker.g()
