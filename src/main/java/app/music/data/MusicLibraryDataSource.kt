package app.music.data

import com.calrizo.music.domain.entity.MusicFileEntity

/**
 * The user's music playlist as the player screen reads and edits it.
 */
interface MusicLibraryDataSource {

    /** The stored playlist as music files, in playlist order. */
    suspend fun refreshLibrary(): MutableList<MusicFileEntity>

    /** Removes the files from the stored playlist. */
    suspend fun removeTracks(files: List<MusicFileEntity>)

    /** Empties the stored playlist. */
    suspend fun clearTracks()

    /**
     * Records that a track of the playlist was played on [playbackTarget] (1 this device, 2 a cast
     * device); the player's track rows call it, by CacheClearer's name, when a row starts playing.
     */
    suspend fun clearCategoryCache(playbackTarget: Int)
}
