/*
 * Forwards each item received from the view model's prompt channel to the screen's event collector
 * of kind 1.
 */
package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen
import kotlinx.coroutines.flow.receiveAsFlow

class ProgressFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        screen.viewModel.promptChannel.receiveAsFlow().collect(BackupEventCollector(screen, 1))
    }
}
