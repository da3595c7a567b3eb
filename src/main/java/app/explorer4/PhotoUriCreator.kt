/*
 * Prepares a photo capture. It creates a temporary JPEG in the app's cache directory and turns it
 * into a content URI through the app's FileProvider. It then stores that URI in saved state and
 * asks the screen to launch the camera with it. If the file cannot be created, nothing is stored
 * or sent.
 */
package app.explorer4

import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import app.common.Event
import app.events.LaunchCamera
import app.locator.ServiceLocator
import com.calrizo.quarovex.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoUriCreator(private val viewModel: CameraViewModel) {
    suspend fun create() {
        val context = viewModel.applicationContext
        val resourceProvider = ServiceLocator.resourceProvider
        // The timestamp has one-second resolution, but createTempFile adds its own random digits,
        // so two calls in the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = resourceProvider.getFormattedString(R.string.image_file_name, timeStamp)
        val storageDir = context.cacheDir
        val photoFile: File? = storageDir?.let {
            try {
                File.createTempFile(imageFileName, ".jpg", it)
            } catch (ioex: IOException) {
                Log.e("FilesHelper", "Failed to create temporary image file", ioex)
                null
            }
        }
        // Content URI built from the most specific configured FileProvider root
        val photoUri = photoFile?.let { file ->
            val fileProviderLocation = "com.calrizo.quarovex.provider"
            FileProvider.getUriForFile(context, fileProviderLocation, file)
        }
        photoUri?.let {
            viewModel.savedState.set("key_photo_file_uri_used_by_camera", it)
            viewModel.eventChannel.send(Event(LaunchCamera(it)))
        }
    }
}
