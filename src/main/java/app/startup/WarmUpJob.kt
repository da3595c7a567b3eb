/*
 * Takes the music library repository held by StartupLazy and clears its playlist, casting through
 * the concrete library types.
 */
package app.startup

import app.music.data.MusicLibrary
import app.music.data.MusicLibraryRepository
import music.playlist.MusicPlaylistRepository

class WarmUpJob {

    suspend fun run() {
        val repository: MusicLibraryRepository = StartupLazy.repository.value
        ((repository as MusicLibrary).playlistRepository as MusicPlaylistRepository).clearPlaylist()
    }

}
