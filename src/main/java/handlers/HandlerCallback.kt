package handlers

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.Message
import com.calrizo.app.MusicService
import com.calrizo.objects.File

/**
 * The work of the music service's handler thread: each message holds an intent the service sent
 * to itself (msg.obj) and its start id (msg.arg1). Kind 3 is the service's (the only one made):
 * it drives the service's MediaPlayer.
 * - ACTION_PLAY_ITEM starts the file of the extras at the seek position, paused or playing;
 * - ACTION_PLAY and ACTION_PAUSE resume and pause it;
 * - ACTION_STOP releases the player and the audio focus and stops the service.
 */
class HandlerCallback(
    val kind: Int,
    private val service: MusicService,
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        val intent = msg.obj as? Intent ?: return false
        val player = service.player ?: return false
        when (intent.action) {
            "com.calrizo.media.ACTION_PLAY_ITEM" -> {
                @Suppress("DEPRECATION")
                val file = intent.getSerializableExtra("com.calrizo.CalrizoIntent.EXTRA_FILE") as? File
                val paused = intent.getBooleanExtra("com.calrizo.media.INITIALLY_PAUSED", false)
                val seekPosition = intent.getLongExtra("com.calrizo.media.EXTRA_SEEK_POSITION", 0L)
                if (!paused) requestFocus()
                val index = service.queue.indexOf(service.currentItem)
                player.startPlayback(index, file, paused, seekPosition)
            }
            "com.calrizo.media.ACTION_PLAY" -> {
                requestFocus()
                val mediaPlayer = player.mediaPlayer
                if (mediaPlayer != null && player.prepared) {
                    mediaPlayer.start()
                } else {
                    // Not prepared yet: the player starts once it is.
                    player.playWhenReady = true
                }
            }
            "com.calrizo.media.ACTION_PAUSE" -> {
                player.playWhenReady = false
                val mediaPlayer = player.mediaPlayer
                if (mediaPlayer != null && player.prepared && mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                }
            }
            "com.calrizo.media.ACTION_STOP" -> {
                player.releasePlayer()
                service.audioManager?.abandonAudioFocus(service.audioFocusListener)
                service.stopSelf(msg.arg1)
            }
            else -> return false
        }
        return true
    }

    @Suppress("DEPRECATION")
    private fun requestFocus() {
        val audioManager = service.audioManager
            ?: service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(service.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }
}
