package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen

class ProgressFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // collect suspends the caller until progressFlow completes or the scope is cancelled.
        screen.backupViewModel.progressFlow.collect { app.backup.ui.BackupEventCollector() }
    }
}
