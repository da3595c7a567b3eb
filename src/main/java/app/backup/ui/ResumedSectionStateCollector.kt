package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.backup.ui.screens.BackupInProgressSection

class ResumedSectionStateCollector(
    private val section: BackupInProgressSection,
) {
    suspend fun collect() {
        // Tied to the section's own lifecycle, so it follows the section rather than the screen.
        section.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SectionStateCollector(section).collect()
        }
    }
}
