package app.music.data

/**
 * Analytics event: a track of the playlist, trackCount tracks long, started playing on
 * playbackTarget (1 this device, 2 a cast device).
 */
data class PlaylistPlayedEvent(val trackCount: Int, val playbackTarget: Int)
