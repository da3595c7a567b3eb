package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen

class StatusFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // Plain collect, not collectLatest, so each status is handled fully before the next.
        screen.backupViewModel.statusFlow.collect { app.backup.ui.BackupEventCollector() }
    }
}
