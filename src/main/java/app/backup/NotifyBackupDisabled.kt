/*
 * Launches the prompt with true only when enabled; otherwise returns Unit.
 */
package app.backup

suspend fun BackupStatusViewModel.notifyBackupDisabled(enabled: Boolean) =
    if (enabled) launchPrompt(enabled) else Unit
