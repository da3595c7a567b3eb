/*
 * Collects the ids of an ItemCountDialog's items, in list order, and has the concrete playlist
 * repository delete those musics.
 */
package app.di.modules

import app.music.data.MusicLibraryRepository as MusicUseCaseImpl
import music.playlist.MusicPlaylistRepository as MusicRepositoryImpl

internal suspend fun musicIdsCoroutine(owner: ItemCountDialog) {
    val ids = ArrayList(owner.items.map { it.id })
    ((owner.playerState as MusicUseCaseImpl).playlistRepository as MusicRepositoryImpl).deleteMusics(ids)
}
