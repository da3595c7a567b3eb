/*
 * Feeds status updates into a StatusActiveCollector until the flow ends.
 */
package app.backup

suspend fun BackupStatusViewModel.collectSessions() {
    statusMonitor.statusUpdates().collect(StatusActiveCollector(this))
}
