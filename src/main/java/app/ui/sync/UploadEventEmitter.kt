/*
 * Sends a FILE_UPLOAD event whose flag marks notification permission as needed on API 33 and
 * above, where that runtime permission exists.
 */
package app.ui.sync

import android.os.Build
import app.files.ui.OneShotValue
import app.permission.FileAction

class UploadEventEmitter(private val viewModel: UploadViewModel) {

    suspend fun emit() {
        val action = FileAction.FILE_UPLOAD
        val needsNotificationPermission = Build.VERSION.SDK_INT >= 33
        viewModel.uploadChannel.send(OneShotValue(FileUploadEvent(action, needsNotificationPermission)))
    }
}
