/*
 * Clears the playlist held by the concrete repository behind a ConfirmDeleteDialog's playerState,
 * casting through both implementation classes.
 */
package app.di.modules

import app.music.data.MusicLibraryRepository as MusicUseCaseImpl
import music.playlist.MusicPlaylistRepository as MusicRepositoryImpl

internal suspend fun musicFetchCoroutine(owner: ConfirmDeleteDialog) {
    ((owner.playerState as MusicUseCaseImpl).playlistRepository as MusicRepositoryImpl).clearPlaylist()
}
