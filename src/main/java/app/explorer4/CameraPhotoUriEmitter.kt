/*
 * Reads the camera photo URI saved in the view model's state and, when one is present, sends it
 * once as a CameraPhotoEvent.
 */
package app.explorer4

import android.net.Uri
import app.explorer.event.CameraPhotoEvent
import app.files.ui.OneShotValue

class CameraPhotoUriEmitter(private val viewModel: FolderViewModel) {

    suspend fun emit() {
        val uri = viewModel.savedState.get<Uri>("key_photo_file_uri_used_by_camera")
        if (uri != null) {
            viewModel.eventChannel.send(OneShotValue(CameraPhotoEvent(uri)))
        }
    }
}
