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
}
