/*
 * Binds each progress view state of the backup-in-progress section to its run details by handing
 * both to a binder block.
 */
package app.backup.ui

import app.ui.events.BackupProgressViewState
import com.calrizo.backup.ui.screens.BackupInProgressSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SectionEventHandler(
    private val section: BackupInProgressSection,
) {
    /**
     * Applies each emitted section state on the main thread.
     */
    suspend fun handle(
        state: BackupProgressViewState,
    ) {
        // withContext suspends until the binder block returns, so a state counts as handled only
        // once its binding is done.
        withContext(Dispatchers.Main, app.backup.ui.BackupRunDetailsBinder(section, state, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
