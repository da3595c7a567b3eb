/*
 * Keeps a shared in-memory playlist state, with its playlistTracks and libraryTracks lists, in
 * step with a playlist data source, and reports analytics events. loadTracks records an event,
 * then runs an AddToPlaylistOperation as a flow through ErrorMappingCollector. refreshLibrary and
 * removeTracks change the shared lists and read from or write to the store, and clearTracks does
 * both.
 */
package app.music.data

import app.context.AnalyticsEventHandler
import app.error.ErrorHolder
import app.error.UnknownException
import app.startup.MusicPlaylistState
import com.calrizo.music.domain.entity.MusicFileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import music.playlist.AddToPlaylistOperation
import music.playlist.MusicPlaylistDataSource
import music.playlist.MusicPlaylistRepository
import com.calrizo.music.domain.entity.MusicMetadata

class MusicLibraryRepository(
    private val repository: MusicPlaylistDataSource,
    private val musicPlaylist: MusicPlaylistState,
    private val musicAnalyticsGateway: AnalyticsEventHandler
) : MusicLibrary {

    override val playlistRepository: MusicPlaylistDataSource
        get() = repository

    override suspend fun loadTracks(
        playlistReference: String,
        playlistsId: Int,
        playlistOrder: Int?,
        playlistName: String,
        musicIds: ArrayList<String>
    ): Flow<ErrorHolder> {
        // The second value is true only for more than one id, so adding one track gives false.
        musicAnalyticsGateway.track(PlaylistAddedEvent(playlistName, musicIds.size > 1))
        // The data source must be a MusicPlaylistRepository here, otherwise the cast throws before
        // any flow is built.
        val tracks = AddToPlaylistOperation(repository as MusicPlaylistRepository, playlistsId, playlistReference, playlistOrder, musicIds).asFlow() as Flow<ErrorHolder>
        // Any exception thrown while collecting becomes one UnknownException emission, after which
        // the flow completes.
        return flow { tracks.collect(ErrorMappingCollector(this)) }
            .catch { emit(UnknownException()) }
    }

    override suspend fun refreshLibrary(): MutableList<MusicFileEntity> {
        val metadataList = repository.getPlaylist().mapTo(ArrayList()) {
            // Every stored playlist item must be a MusicMetadata, or the cast fails.
            MusicFileEntity().fromMusicInformation(it as MusicMetadata)
        }
        // Both lists are replaced by the stored playlist.
        musicPlaylist.playlistTracks.clear()
        musicPlaylist.libraryTracks.clear()
        // Both lists end up holding the same entity instances.
        musicPlaylist.playlistTracks.addAll(metadataList)
        musicPlaylist.libraryTracks.addAll(metadataList)
        return metadataList
    }

    override suspend fun removeTracks(files: List<MusicFileEntity>) {
        // Each removed entity also leaves the lists held in memory.
        musicPlaylist.playlistTracks.removeAll(files)
        musicPlaylist.libraryTracks.removeAll(files)
        repository.deleteMusics(ArrayList(files))
    }

    override suspend fun clearCategoryCache(playbackTarget: Int) {
        // As the older player logged a playlist event with the track count and the player's target.
        musicAnalyticsGateway.track(PlaylistPlayedEvent(musicPlaylist.playlistTracks.size, playbackTarget))
    }

    override suspend fun clearTracks() {
        musicPlaylist.playlistTracks.clear()
        musicPlaylist.libraryTracks.clear()
        // Memory is cleared before the store, so a failing clearPlaylist still leaves both lists
        // empty.
        repository.clearPlaylist()
    }
}
