/*
 * Enabled hands off to handleConsent; otherwise it marks the setting checked and republishes it.
 */
package app.backup

suspend fun BackupStatusViewModel.runBackupSetting(enabled: Boolean, full: Boolean) {
    if (enabled) handleConsent(full)
    else {
        backupSettingState.isChecked = true
        viewStateFlow.emit(backupSettingState)
    }
}
