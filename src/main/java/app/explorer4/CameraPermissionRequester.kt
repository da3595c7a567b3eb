/*
 * Asks the screen to request the camera permission for taking a photo by sending one Event into
 * the camera view model's event channel.
 */
package app.explorer4

import app.common.Event
import app.events.RequestPermission
import app.permission.AppPermission
import app.permission.PermissionRequest

class CameraPermissionRequester(private val viewModel: CameraViewModel) {
    suspend fun request() {
        viewModel.eventChannel.send(
            Event(
                RequestPermission(
                    PermissionRequest.TAKE_PHOTO,
                    AppPermission.CAMERA
                )
            )
        )
    }
}
