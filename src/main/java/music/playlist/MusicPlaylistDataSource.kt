package music.playlist

import java.util.ArrayList

/**
 * The music playlist kept on the device, in the tbl_music_playlist table.
 */
interface MusicPlaylistDataSource {

    /** The stored playlist, as the music metadata of each file, in playlist order. */
    suspend fun getPlaylist(): List<*>

    /** Empties the stored playlist. */
    suspend fun clearPlaylist()

    /** Removes these files from the stored playlist. */
    suspend fun deleteMusics(list: ArrayList<*>)
}
