/*
 * Music playlist storage that passes clear, delete and read calls to the DAO and maps read rows
 * with the converter. Each method catches any Exception and logs it instead of throwing, so
 * callers cannot see a failure.
 */
package music.playlist

import music.api.PlaylistApi
import app.repository.BaseRepository
import app.prefs.MusicPlaylistDao
import com.google.gson.Gson
import logging.Logger as AppLogger
import app.mapping3.BackupSetListConverter as MusicFileMapper
import java.util.ArrayList

class MusicPlaylistRepository(
    val api: PlaylistApi,
    val gson: Gson,
    val dao: MusicPlaylistDao,
    val musicFileMapper: MusicFileMapper
) : BaseRepository(), MusicPlaylistDataSource {

    /**
     * A failed clear or delete leaves the playlist as it was and returns normally.
     */
    override suspend fun clearPlaylist() {
        try {
            dao.clearPlaylist()
        } catch (e: Exception) {
            AppLogger.logError(e, "Failed to clear music playlist")
        }
    }

    override suspend fun deleteMusics(list: ArrayList<*>) {
        try {
            dao.deleteMusics(list)
        } catch (e: Exception) {
            AppLogger.logError(e, "Failed to delete musics from playlist")
        }
    }

    override suspend fun getPlaylist(): List<*> {
        try {
            // The cast is inside the try block, so a null result from mapListOrNull fails the cast
            // and is caught. The method then returns an empty list, just as it does on a DAO
            // error.
            return musicFileMapper.mapListOrNull(dao.getPlaylist()) as List<*>
        } catch (e: Exception) {
            AppLogger.logError(e, "Unable to get music playlist from database")
        }
        return emptyList<Any>()
    }
}
