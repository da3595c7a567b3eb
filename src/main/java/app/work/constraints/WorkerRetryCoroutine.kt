/*
 * Passes the delegate worker, the tracker and the listener straight to the worker's f and returns
 * its result unchanged, as a suspending call.
 */
package app.work.constraints

import androidx.work.impl.workers.ConstraintTrackingWorker
import app.flow3.PageRef
import constraints.ConstraintStateTracker
import work.DelegateWorker

internal suspend fun workerRetryCoroutine(
    worker: ConstraintTrackingWorker,
    inputData: DelegateWorker,
    constraintsController: ConstraintStateTracker,
    listenerFlow: PageRef,
) = worker.f(inputData, constraintsController, listenerFlow)
