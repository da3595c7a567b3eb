package app.explorer.event

import android.net.Uri

/**
 * A step of taking a photo into the open folder, sent by the folder view model to the take-photo
 * sheet: ask for the camera permission, start the camera on a file URI, or hand the taken photo
 * back to the screen that opened the sheet.
 */
sealed class PhotoCaptureEvent

/** Starts the camera app, which writes the photo to [uri]. */
class CaptureIntentEvent(@JvmField val uri: Uri) : PhotoCaptureEvent()

/** The photo was taken and stored at [targetData]; the sheet hands it back and closes. */
class CameraPhotoEvent(@JvmField val targetData: Uri) : PhotoCaptureEvent()
