/*
 * Waits until constraints become unmet, stores their reason in resultCounter, then cancels the
 * future with interruption. The counter is set before the cancel, so anything woken by the cancel
 * sees the reason.
 */
package app.work.constraints

import app.flow3.PageRef
import constraints.ConstraintStateTracker
import futures.ResultFuture
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun cancelOnResultCoroutine(
    constraintsController: ConstraintStateTracker,
    listenerFlow: PageRef,
    resultCounter: AtomicInteger,
    future: ResultFuture<*>,
) {
    val result = ConstraintWorkerUtils.runConstraintTracking(constraintsController, listenerFlow)
    resultCounter.set(result)
    future.cancel(true)
}
