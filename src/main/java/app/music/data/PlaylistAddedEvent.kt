package app.music.data

/**
 * Analytics event: files were added to the playlist playlistName; hasMultipleFiles is true for
 * more than one file.
 */
data class PlaylistAddedEvent(val playlistName: String, val hasMultipleFiles: Boolean)
