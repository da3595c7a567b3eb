package app.details

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Closes a details screen after a short pause, so the pager's shared-element return transition
 * can start before the activity goes.
 */
class FinishAfterDelayJob(private val activity: Activity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(FINISH_DELAY_MS)
        activity.finishAfterTransition()
    }

    companion object {
        const val FINISH_DELAY_MS = 100L
    }
}
