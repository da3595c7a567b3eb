/*
 * Does the same as RetryJob: sends action result 0 with no payload.
 */
package app.backup

internal class RetryRunJob(private val controller: BackupViewModel2) {
    suspend fun run()= controller.sendActionResult(0, null)
}
