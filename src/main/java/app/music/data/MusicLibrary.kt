package app.music.data

import app.error.ErrorHolder
import kotlinx.coroutines.flow.Flow
import music.playlist.MusicPlaylistDataSource
import java.util.ArrayList

/**
 * The music library: the stored playlist and adding files to a server playlist.
 */
interface MusicLibrary : MusicLibraryDataSource {

    /** Where the playlist is stored on the device. */
    val playlistRepository: MusicPlaylistDataSource

    /**
     * Adds the files (musicIds) to the playlist playlistName of account playlistsId on the server
     * at playlistReference (the account's domain), at playlistOrder or at the end; the flow ends
     * with the outcome.
     */
    suspend fun loadTracks(
        playlistReference: String,
        playlistsId: Int,
        playlistOrder: Int?,
        playlistName: String,
        musicIds: ArrayList<String>
    ): Flow<ErrorHolder>
}
