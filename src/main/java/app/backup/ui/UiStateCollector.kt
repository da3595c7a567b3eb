package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen
import kotlinx.coroutines.flow.collectLatest

class UiStateCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // collectLatest cancels an unfinished handle call as soon as a newer state arrives.
        screen.backupViewModel.uiState.collectLatest { BackupUiEventHandler(screen).handle(it) }
    }
}
