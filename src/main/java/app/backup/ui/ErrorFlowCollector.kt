/*
 * Forwards each item received from the view model's action channel to the screen's event collector
 * of kind 0.
 */
package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen
import kotlinx.coroutines.flow.receiveAsFlow

class ErrorFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        screen.viewModel.actionChannel.receiveAsFlow().collect(BackupEventCollector(screen, 0))
    }
}
