/*
 * Reports whether battery optimization is ignored to the backup manager as a cache mode, then
 * emits Refresh on the UI event channel.
 */
package app.backup

import app.backup7.BackupManager
import app.files.ui.isBatteryOptimizationIgnored
import app.files.ui.CacheModeResolver
import app.ui.events.Refresh

suspend fun BackupStatusViewModel.syncBackupState() {
    val usecase = backupUsecase as BackupManager
    val ignored = isBatteryOptimizationIgnored(applicationContext)
    val mode = CacheModeResolver.fromBoolean(ignored)
    usecase.markBatteryOptimised(mode)
    uiEventChannel.emit(Refresh.INSTANCE)
}
