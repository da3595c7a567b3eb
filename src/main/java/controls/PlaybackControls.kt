package controls

import app.music.player.MusicPlayer
import com.calrizo.music.domain.entity.MusicFileEntity

/**
 * The music service's controls: it is the player a bound screen drives ([MusicPlayer]), and it
 * also takes the queue commands of its own notification and of the older screens.
 */
interface PlaybackControls : MusicPlayer {

    fun skipToNext()

    fun skipToPrevious()

    /** Pauses while playing, otherwise plays the current file. */
    fun togglePlayPause()

    /** Plays [musicFile] at once, from the shuffled queue that then starts with it. */
    override fun playNow(musicFile: MusicFileEntity)

    /** Plays [musicFile] from its start. */
    override fun play(musicFile: MusicFileEntity)
}
