/*
 * Maps a file extension to a MIME type. The extension is cleaned first, and then three sources are
 * tried in order: a fixed table, the platform's MimeTypeMap, and a generic binary type.
 */
package util

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * MIME types by file extension, for opening and sharing files.
 */
object MimeTypes {

    /**
     * The answer when the extension is empty or known to neither source.
     */
    const val DEFAULT_MIME_TYPE = "application/octet-stream"

    /**
     * The keys must be lowercase with no dot, because lookups are cleaned that way. An entry here
     * wins over the platform's answer for the same extension.
     */
    private val types = mapOf(
        "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
        "bmp" to "image/bmp", "tif" to "image/tiff", "tiff" to "image/tiff", "heic" to "image/heic",
        "webp" to "image/webp", "mp3" to "audio/mpeg", "m4a" to "audio/mp4", "ogg" to "audio/ogg",
        "wav" to "audio/x-wav", "mp4" to "video/mp4", "m4v" to "video/mp4", "mov" to "video/quicktime",
        "3gp" to "video/3gpp", "avi" to "video/x-msvideo", "mkv" to "video/x-matroska",
        "wmv" to "video/x-ms-wmv", "flv" to "video/x-flv", "mpg" to "video/mpeg",
        "pdf" to "application/pdf", "txt" to "text/plain", "html" to "text/html", "htm" to "text/html",
        "csv" to "text/csv", "xml" to "text/xml", "json" to "application/json", "zip" to "application/zip",
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "apk" to "application/vnd.android.package-archive",
    )

    /**
     * The MIME type of [extension] (without the dot, any case): from the table above, else from
     * the platform's map, else [DEFAULT_MIME_TYPE].
     */
    @JvmStatic
    fun getMimeType(extension: String?): String {
        // Every leading dot is removed, and case is folded with Locale.ROOT so the result does not
        // depend on the device's locale. For example, ".JPG" and "..jpg" both become "jpg", which
        // gives image/jpeg.
        val ext = extension.orEmpty().trimStart('.').lowercase(Locale.ROOT)
        // A null, "" or "." extension stops here, before any lookup.
        if (ext.isEmpty()) return DEFAULT_MIME_TYPE
        return types[ext] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: DEFAULT_MIME_TYPE
    }
}
