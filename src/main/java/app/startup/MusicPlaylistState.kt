package app.startup

import com.calrizo.music.domain.entity.MusicFileEntity

/**
 * The music of the playlist as the app holds it in memory: the tracks of the playlist and the
 * tracks of the library they were loaded from. One instance is shared (a Koin single).
 */
class MusicPlaylistState {
    val playlistTracks: MutableList<MusicFileEntity> = mutableListOf()

    val libraryTracks: MutableList<MusicFileEntity> = mutableListOf()
}
