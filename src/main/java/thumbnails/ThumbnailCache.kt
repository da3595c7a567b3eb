package thumbnails

/**
 * The file types that the server makes thumbnails for, fetched once per account and kept for the
 * session.
 */
object ThumbnailCache {
    @JvmStatic
    @Volatile
    var thumbnailTypes: Array<String> = emptyArray()

    /**
     * Forgets the types, so that the next account fetches its own.
     */
    @JvmStatic
    fun clear() {
        thumbnailTypes = emptyArray()
    }
}
