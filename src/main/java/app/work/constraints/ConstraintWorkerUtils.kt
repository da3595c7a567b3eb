/*
 * Holds the shared log tag and a suspend helper that watches a ConstraintStateTracker flow for one
 * listener until it reports unmet constraints.
 */
package app.work.constraints

import app.flow3.PageRef
import constraints.ConstraintStateTracker
import constraints.UnmetConstraintsState
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import work.WorkLogger

internal object ConstraintWorkerUtils {
    val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")

    // Suspends until the tracker reports unmet constraints and returns their reason.
    suspend fun runConstraintTracking(
        constraintsController: ConstraintStateTracker,
        listenerFlow: PageRef,
    ): Int {
        // Every state update is logged at debug level. first() stops collecting at the first
        // UnmetConstraintsState, and throws NoSuchElementException if the flow completes without
        // one.
        return constraintsController.track(listenerFlow)
            .onEach { WorkLogger.get().debug(TAG, "Constraint state update for $listenerFlow") }
            .filterIsInstance<UnmetConstraintsState>()
            .first()
            .reason
    }
}
