/*
 * Records the upload request in the view model's saved state, then picks the photo file. The
 * camera-upload dialog destination gets a fresh root file built on the IO dispatcher, and any
 * other destination reuses the given root file.
 */
package app.ui.sync

import com.calrizo.R

import android.net.Uri
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveUploadStateCoroutine(
    private val viewModel: UploadViewModel,
    private val requestCode: Int,
    private val rootFile: FileEntity,
    private val destinationId: Int,
    private val photoUri: Uri
) {

    suspend fun save() {
        val savedStateHandle = viewModel.savedStateHandle
        // These keys are written first, so the saved state holds the request whichever branch
        // follows.
        savedStateHandle["key_upload_request_code"] = requestCode
        savedStateHandle["key_root_file"] = rootFile
        savedStateHandle["key_incoming_destination_id"] = destinationId
        savedStateHandle["key_photo_file_uri_camera_upload"] = photoUri
        if (R.id.action_camera_upload_photos_to_dialog == destinationId) {
            withContext(Dispatchers.IO) {
                RootFileCreator(viewModel).create()
            }
        } else {
            viewModel.photoFile = rootFile
        }
    }
}
