/*
 * Hands each device action from the view model's UI event channel to the event handler.
 * collectLatest cancels an unfinished handling once a newer action arrives.
 */
package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import app.ui.events.DeviceAction

class UiStateCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        screen.viewModel.uiEventChannel.receiveAsFlow().collectLatest { BackupUiEventHandler(screen).handle(it as DeviceAction) }
    }
}
