package playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calrizo.app.MusicService

/**
 * Receives the account's state broadcasts for the music service. Kind 0 is the service's own
 * (the only one made): on logout, playback stops and the notification goes, as the files played
 * are the account's.
 */
class StateReceiver(
    val kind: Int,
    private val service: MusicService,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        service.stop()
        service.removeNotification()
    }
}
