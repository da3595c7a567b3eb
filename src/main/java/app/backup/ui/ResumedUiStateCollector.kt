package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.calrizo.backup.ui.screens.MobileBackupScreen

class ResumedUiStateCollector(
    private val screen: MobileBackupScreen,
    /** The coroutine that launches this collector, as the screen passes it (none). */
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run as the block of the screen's launch. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Collection stops when the screen drops below RESUMED and starts fresh on each resume.
        screen.repeatOnLifecycle(Lifecycle.State.RESUMED) { UiStateCollector(screen).collect() }
    }
}
