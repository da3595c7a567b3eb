package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.calrizo.backup.ui.screens.BackupInProgressSection

class ResumedSectionStateCollector(
    private val section: BackupInProgressSection,
    /** The coroutine that launches this collector, as the screen passes it (none). */
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run as the block of the screen's launch. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Tied to the section's own lifecycle, so it follows the section rather than the screen.
        section.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SectionStateCollector(section).collect()
        }
    }
}
