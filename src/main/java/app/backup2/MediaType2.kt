package app.backup2

/**
 * Kind of one file found by the backup scan, read from its MediaStore collection
 * (images, video, audio) or DOCUMENTS for files found through the document scanner.
 */
enum class MediaType2 {
    NONE,
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENTS
}
