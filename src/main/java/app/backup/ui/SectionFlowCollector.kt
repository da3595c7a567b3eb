/*
 * Feeds the section's progress UI state to the section event handler. collectLatest cancels a
 * binding that is still running when a newer state arrives.
 */
package app.backup.ui

import com.calrizo.backup.ui.screens.BackupInProgressSection
import kotlinx.coroutines.flow.collectLatest
import app.ui.events.BackupProgressViewState

class SectionFlowCollector(
    private val section: BackupInProgressSection,
) {
    suspend fun collect() {
        section.progressViewModel.uiState.collectLatest { SectionEventHandler(section).handle(it as BackupProgressViewState) }
    }
}
