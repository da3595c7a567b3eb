/*
 * Walks the MediaStore collections the app may read and hands each usable row to
 * MediaFileRecordAction for backup. getScanUris picks collection URIs by Android version and
 * granted media permissions. scanFiles queries each collection in turn, derives the media type
 * from the URI path, reads the row columns and processes rows one by one. countMedia gives the
 * up-front total through MediaCursorCount. attachScanData must run before scanFiles, because
 * record actions read and update the shared scanData.
 */
package app.backup.scan

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import app.backup.model.ScanData
import app.backup.sync.LegacyBackupStore
import app.backup2.MediaType2
import app.permission.ReadMediaAudioPermission
import app.permission.ReadMediaImagesPermission
import app.permission.ReadMediaVideoPermission
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class MediaStoreScanner(val context: Context, val legacyBackupCrudHelper: LegacyBackupStore) :
    BackupMediaSource {

    /**
     * Set by attachScanData; reading it before then throws, since it is lateinit.
     */
    lateinit var scanData: ScanData
    override fun attachScanData(data: ScanData) {
        scanData = data
    }

    override suspend fun countMedia(): Any? {
        return withContext(Dispatchers.IO) {
            MediaCursorCount(this@MediaStoreScanner).invoke()
        }
    }

    override suspend fun scanFiles() {
        for (uri in getScanUris()) {
            val uriPath = uri.path
            // Type comes from the collection path, checked in this order: a path containing both
            // images and video would be IMAGE, and a null path or no match gives NONE.
            val mediaType = when {
                uriPath == null -> MediaType2.NONE
                uriPath.contains("images", ignoreCase = true) -> MediaType2.IMAGE
                uriPath.contains("video", ignoreCase = true) -> MediaType2.VIDEO
                uriPath.contains("audio", ignoreCase = true) -> MediaType2.AUDIO
                else -> MediaType2.NONE
            }
            // Audio collections are narrowed to music, leaving out ringtones, alarms and
            // notification sounds; other types take every row.
            val selection = if (mediaType == MediaType2.AUDIO)
                "is_ringtone = 0 AND is_alarm = 0 AND is_notification = 0 AND is_music = 1"
            else null
            // A null cursor skips this collection without reading anything.
            val c = context.contentResolver.query(
                uri, MediaConstants.projection.toTypedArray(), selection, null, null
            ) ?: continue
            // An empty cursor fails moveToFirst, so columns stays null and only the close below
            // runs.
            val columns = if (c.moveToFirst()) MediaColumnIndices(
                id = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID),
                displayName = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME),
                dateModified = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED),
                dateTaken = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_TAKEN)
                else c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED),
                size = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE),
                data = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            ) else null
            if (columns != null) {
                // A failure while reading rows ends this source only; the scan goes on with the next one
                try {
                    do {
                        val id = c.getLong(columns.id)
                        val name = c.getString(columns.displayName)
                        // MediaStore stores this in seconds; for example, 1,500 becomes 1,500,000
                        // milliseconds.
                        val modified = c.getLong(columns.dateModified) * 1000
                        val taken = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            c.getLong(columns.dateTaken) else modified
                        val itemSize = c.getLong(columns.size)
                        val path = c.getString(columns.data)
                        // Audio whose file path contains any excluded name is skipped; continue in
                        // a do-while still runs moveToNext, so the loop goes on.
                        if (mediaType == MediaType2.AUDIO
                            && MediaConstants.excludedAudioNames.any {
                                path.contains(
                                    it,
                                    ignoreCase = true
                                )
                            }
                        ) continue
                        // Each row is awaited in turn, so rows reach the channel in cursor order.
                        withContext(Dispatchers.IO) {
                            MediaFileRecordAction(
                                uri, id, this@MediaStoreScanner,
                                name, taken, modified, itemSize, mediaType
                            ).invoke()
                        }
                    } while (c.moveToNext())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic catch below does not swallow it and
                    // the scan stops.
                    throw e
                } catch (e: Exception) {
                    Logger.error(e, "Failed to complete media file scan")
                }
            }
            c.close()
        }
    }

    /**
     * From Android 13 each media kind is added only when its read permission is granted; on older
     * versions all three lists are added without a check, in the order images, video, audio.
     */
    fun getScanUris(): List<Uri> {
        val uris = mutableListOf<Uri>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    ReadMediaImagesPermission.Instance.permissionName
                ) == PackageManager.PERMISSION_GRANTED
            ) uris.addAll(MediaConstants.imageUris)
            if (ContextCompat.checkSelfPermission(
                    context,
                    ReadMediaVideoPermission.Instance.permissionName
                ) == PackageManager.PERMISSION_GRANTED
            ) uris.addAll(MediaConstants.videoUris)
            if (ContextCompat.checkSelfPermission(
                    context,
                    ReadMediaAudioPermission.Instance.permissionName
                ) == PackageManager.PERMISSION_GRANTED
            ) uris.addAll(MediaConstants.audioUris)
        } else {
            uris.addAll(MediaConstants.imageUris)
            uris.addAll(MediaConstants.videoUris)
            uris.addAll(MediaConstants.audioUris)
        }
        return uris
    }
}
