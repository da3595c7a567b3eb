/*
 * Sends action result 0 with no payload to the controller.
 */
package app.backup

internal class RetryJob(private val controller: BackupViewModel2) {
	suspend fun run() = controller.sendActionResult(0, null)
}
