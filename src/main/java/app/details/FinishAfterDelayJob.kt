package app.details

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Closes the details screen after a back press once the result is set: a short pause lets the
 * page's pending work (the result extras, the return transition's views) settle first.
 */
class FinishAfterDelayJob(private val activity: AppCompatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(FINISH_DELAY_MS)
        activity.supportFinishAfterTransition()
    }

    companion object {
        const val FINISH_DELAY_MS = 100L
    }
}
