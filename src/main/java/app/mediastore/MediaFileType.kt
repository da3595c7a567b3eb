package app.mediastore

import util.MimeTypes

/**
 * The kinds of document that the backup finds in the device's storage, each with the MIME types
 * of its file extensions: MediaQueryConfig selects the files of these types.
 */
enum class MediaFileType(vararg extensions: String) {
    PDF("pdf"),
    TEXT("txt"),
    WORD("doc", "docx"),
    SPREADSHEET("xls", "xlsx"),
    PRESENTATION("ppt", "pptx");

    @JvmField
    val mimeTypes: List<String> = extensions.map { MimeTypes.getMimeType(it) }
}
