package app.explorer4

import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import app.common.Event
import app.events.LaunchCamera
import app.locator.ServiceLocator
import com.google.android.gms.internal.cast.h3_2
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
        // createTempFile adds its own random part before the .jpg suffix, so names stay distinct
        // even within one second.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = resourceProvider.getFormattedString(R.string.image_file_name, timeStamp)
        val storageDir = context.cacheDir
        val photoFile: File? = storageDir?.let {
            // An IOException is only logged; photoFile stays null and no camera event is sent.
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
            val configuredRoots = FileProvider.b(context, fileProviderLocation)
            // The canonical form resolves symlinks and relative segments, so the prefix check
            // compares real paths.
            val filePath = try {
                file.canonicalPath
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $file")
            }

            // The longest matching root wins: roots /c and /c/img with file /c/img/a.jpg pick
            // /c/img, giving the relative path a.jpg.
            var mostSpecific: Map.Entry<*, *>? = null
            for (root in configuredRoots.b.entries) {
                val rootPath = (root.value as File).path
                if (filePath.startsWith(rootPath)
                    && (mostSpecific == null || rootPath.length > (mostSpecific.value as File).path.length)
                ) {
                    mostSpecific = root
                }
            }
            if (mostSpecific == null) {
                throw IllegalArgumentException(h3_2.u("Failed to find configured root that contains ", filePath))
            }
            val rootPath = (mostSpecific.value as File).path
            val relativePath = if (rootPath.endsWith("/")) filePath.substring(rootPath.length)
            else filePath.substring(rootPath.length + 1)
            // The root name is fully encoded; the relative path keeps its slashes.
            val encodedPath = Uri.encode(mostSpecific.key as String) + "/" + Uri.encode(relativePath, "/")
            Uri.Builder().scheme("content").authority(configuredRoots.a).encodedPath(encodedPath).build()
        }
        photoUri?.let {
            // Stored before LaunchCamera so the URI survives process recreation while the camera
            // app runs.
            viewModel.savedStateHandle.set("key_photo_file_uri_used_by_camera", it)
            viewModel.eventChannel.send(Event(LaunchCamera(it)))
        }
    }
}
