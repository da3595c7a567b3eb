package app.backup.ui

import com.calrizo.backup.ui.screens.MobileBackupScreen

class AbortServiceCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // Returns at once if backupService or its abortFlow is null, collecting nothing.
        // Each abort goes to the screen's collector of kind 3, its abort branch.
        screen.backupService?.abortFlow?.let { com.bumptech.glide.f_2.z(it) }?.collect(app.backup.ui.BackupEventCollector(screen, 3))
    }
}
