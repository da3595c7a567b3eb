/*
 * Sends action result -1 with the saved device name, which may be null.
 */
package app.backup

internal class SavedDeviceNameJob(private val controller: BackupViewModel2) {
    suspend fun run()= controller.sendActionResult(-1,controller.savedStateHandle.get("key_saved_device_name"))
}
