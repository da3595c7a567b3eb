package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen

class ErrorFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // Sequential collect: a slow handler holds back later errors instead of being cancelled.
        screen.backupViewModel.errorFlow.collect { app.backup.ui.BackupEventCollector() }
    }
}
