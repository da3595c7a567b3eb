package app.di.modules

import app.music.domain.MusicUseCaseImpl
import app.music.repository.MusicRepositoryImpl

/**
 * Both casts throw ClassCastException unless those concrete implementations are injected.
 */
internal suspend fun musicFetchCoroutine(owner: ConfirmDeleteDialog) {
    ((owner.playerState as MusicUseCaseImpl).repository as MusicRepositoryImpl).clearPlaylist()
}
