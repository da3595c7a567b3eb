package app.backup.scan

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/**
 * What the media store scan of the backup reads: the collections of each media type and the
 * columns of each row (the date taken exists from Android 10; older releases give the date added
 * in its place).
 */
object MediaConstants {
    val imageUris: List<Uri> = listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    val videoUris: List<Uri> = listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    val audioUris: List<Uri> = listOf(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)

    val projection: List<String> = listOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Files.FileColumns.DATE_TAKEN
        else MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATA,
    )

    /** Audio whose path holds one of these is not music of the user (apps' own media folders). */
    val excludedAudioNames: List<String> = listOf("/Android/data/", "/Android/media/")
}
