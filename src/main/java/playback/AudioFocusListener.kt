package playback

import android.media.AudioManager
import com.calrizo.app.MusicService

/**
 * The music service's audio focus: when another app takes the focus, for good or for a while,
 * the service pauses; it does not resume by itself when the focus comes back.
 */
class AudioFocusListener(private val service: MusicService) : AudioManager.OnAudioFocusChangeListener {

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            -> if (service.isPlaying) service.pause()
        }
    }
}
