/*
 * Sends each event from the backup view model's output to the section's event collector of kind 1.
 */
package app.backup.ui

import com.calrizo.backup.ui.screens.BackupInProgressSection

class SectionStateCollector(
    private val section: BackupInProgressSection,
) {
    suspend fun collect() {
        section.backupViewModel.eventOut.collect(BackupEventCollector2(section, 1))
    }
}
