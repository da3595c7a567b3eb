package musicplayer

import com.calrizo.music.ui.screens.MusicPlayerScreen
import media.cast.CastManager
import media.cast.FragmentViewHider
import media.cast.PlayerListener
import media.cast.PlayerType

/**
 * Moves the music player screen between its players as the cast session changes: the cast player
 * (mode 2) while the receiver plays music, the bound MusicService (mode 1) otherwise. When the
 * music moves to the receiver, the mini player is collapsed, as the screen itself shows the
 * controls.
 */
class CastListener(
    private val screen: MusicPlayerScreen,
    private val castManager: CastManager,
) : PlayerListener {

    override fun onSessionStarted() {
        // A session started for another player type (video, slideshow) leaves the music local.
        if (castManager.playerState == PlayerType.MusicPlayer) {
            toCastPlayer()
        }
    }

    override fun onSessionEnded() {
        screen.switchPlayer(1)
    }

    override fun onStateChanged(oldState: PlayerType, newState: PlayerType) {
        // Leaving music is checked first, so the screen goes back to local playback.
        if (oldState == PlayerType.MusicPlayer) {
            screen.switchPlayer(1)
        } else if (newState == PlayerType.MusicPlayer) {
            toCastPlayer()
        }
    }

    override fun onSessionReady() {
        if (castManager.playerState == PlayerType.MusicPlayer) {
            toCastPlayer()
        }
    }

    private fun toCastPlayer() {
        screen.switchPlayer(2)
        FragmentViewHider.collapseMiniPlayer(screen)
    }
}
