package music.playlist

import music.api.PlaylistApi
import base.BaseRepository
import app.prefs.MusicPlaylistDao
import json.JsonSerializer
import logging.AppLogger
import mapper.MusicFileMapper
import java.util.ArrayList

class MusicPlaylistRepository(
    val api: PlaylistApi,
    val gson: JsonSerializer,
    val dao: MusicPlaylistDao,
    val musicFileMapper: MusicFileMapper
) : BaseRepository(), MusicPlaylistDataSource {

    /**
     * Failures are logged and swallowed, so callers get no signal that the clear failed.
     */
    suspend fun clearPlaylist() {
        try {
            dao.clearPlaylist()
        } catch (e: Exception) {
            AppLogger.logError(e, "Failed to clear music playlist")
        }
    }

    /**
     * Failures are logged and swallowed.
     */
    suspend fun deleteMusics(list: ArrayList<*>) {
        try {
            dao.deleteMusics(list)
        } catch (e: Exception) {
            AppLogger.logError(e, "Failed to delete musics from playlist")
        }
    }

    /**
     * Any read or mapping failure yields an empty list, indistinguishable from an empty playlist.
     */
    suspend fun getPlaylist(): List<*> {
        try {
            return musicFileMapper.mapToMusicFiles(dao.getPlaylist())
        } catch (e: Exception) {
            AppLogger.logError(e, "Unable to get music playlist from database")
        }
        return emptyList<Any>()
    }
}
