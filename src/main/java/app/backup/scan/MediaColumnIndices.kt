package app.backup.scan

/** Positions of the projection's columns in a media store cursor (see [MediaConstants]). */
data class MediaColumnIndices(
    val id: Int,
    val displayName: Int,
    val dateModified: Int,
    val dateTaken: Int,
    val size: Int,
    val data: Int,
)
