package app.startup

import app.music.data.MusicLibraryRepository
import org.koin.java.KoinJavaComponent

/**
 * What the start-up jobs take from Koin, resolved on first use: the music library's repository
 * (whose playlist the warm-up clears).
 */
object StartupLazy {
    val repository: Lazy<MusicLibraryRepository> =
        KoinJavaComponent.inject(MusicLibraryRepository::class.java)
}
