package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.calrizo.backup.ui.screens.MobileBackupScreen

class ResumedErrorFlowCollector(
    private val screen: MobileBackupScreen,
    /** The coroutine that launches this collector, as the screen passes it (none). */
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run as the block of the screen's launch. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Cancelled whenever the screen leaves RESUMED and restarted when it returns.
        screen.repeatOnLifecycle(Lifecycle.State.RESUMED) { ErrorFlowCollector(screen).collect() }
    }
}
