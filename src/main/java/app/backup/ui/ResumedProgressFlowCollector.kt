package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.calrizo.backup.ui.screens.MobileBackupScreen

class ResumedProgressFlowCollector(
    private val screen: MobileBackupScreen,
    /** The coroutine that launches this collector, as the screen passes it (none). */
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run as the block of the screen's launch. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Active only while RESUMED. Pausing cancels collection, and resuming starts a new one.
        screen.repeatOnLifecycle(Lifecycle.State.RESUMED) { ProgressFlowCollector(screen).collect() }
    }
}
