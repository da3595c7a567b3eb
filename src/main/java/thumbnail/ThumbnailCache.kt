package thumbnail

/**
 * The file extensions the server makes thumbnails for, fetched once per process for the brand.
 * Empty until the first fetch succeeds.
 */
object ThumbnailCache {
    @JvmStatic
    @Volatile
    var thumbnailTypes: Array<String> = emptyArray()
}
