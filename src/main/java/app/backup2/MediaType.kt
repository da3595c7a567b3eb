package app.backup2

import com.calrizo.R

/**
 * A set of files the backup covers, as offered from the granted permissions: [titleRes] is the
 * heading of its kind (the sets that hold the documents are under the documents' one, which tells
 * the backup manager that they are named already), [nameResId] the lower-case name used inside
 * the status sentence.
 */
enum class MediaType(val titleRes: Int, val nameResId: Int) {
    PHOTOS(R.string.backup_media_photos_title, R.string.backup_media_photos),
    VIDEOS(R.string.backup_media_videos_title, R.string.backup_media_videos),
    AUDIOS(R.string.backup_media_audios_title, R.string.backup_media_audios),
    FILES(R.string.backup_media_files_title, R.string.backup_media_files),
    ALL_MEDIA(R.string.backup_media_all_media_title, R.string.backup_media_all_media),
    ALL_FILES_MEDIA(R.string.backup_media_files_title, R.string.backup_media_all_files_media)
}
