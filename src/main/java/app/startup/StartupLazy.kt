package app.startup

import app.music.data.MusicLibraryDataSource
import app.music.data.MusicLibraryRepository
import org.koin.java.KoinJavaComponent

/**
 * What the start-up jobs take from Koin, resolved on first use: the music library's repository
 * (whose playlist the warm-up clears), which Koin holds as the MusicLibraryDataSource.
 */
object StartupLazy {
    val repository: Lazy<MusicLibraryRepository> =
        lazy { KoinJavaComponent.get(MusicLibraryDataSource::class.java) as MusicLibraryRepository }
}
