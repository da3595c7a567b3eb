package app.prefs

import com.calrizo.music.data.dto.MusicFileDto

/**
 * The music play queue kept in tbl_music_playlist, one row per file.
 */
interface MusicPlaylistDao {

    /**
     * Adds the files, replacing a row with the same file id.
     */
    suspend fun insertMusics(musics: List<MusicFileDto>)

    /**
     * The files in the queue, in the order they were stored.
     */
    suspend fun getPlaylist(): List<MusicFileDto>

    /**
     * Removes the files whose ids the list holds.
     */
    suspend fun deleteMusics(fileIds: List<*>)

    /**
     * Empties the queue.
     */
    suspend fun clearPlaylist()
}
