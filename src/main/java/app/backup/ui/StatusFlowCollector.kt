/*
 * Forwards each item received from the view model's view state channel to the screen's event
 * collector of kind 2.
 */
package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen
import kotlinx.coroutines.flow.receiveAsFlow

class StatusFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        screen.viewModel.viewStateFlow.receiveAsFlow().collect(BackupEventCollector(screen, 2))
    }
}
