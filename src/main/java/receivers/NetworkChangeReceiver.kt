package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.network.NetworkMonitor

/**
 * Receives the connectivity broadcasts for the object it was registered for; [kind] says what that
 * object is. 5: a NetworkMonitor, which reads the network state again.
 */
class NetworkChangeReceiver(private val kind: Int, private val target: Any) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            5 -> (target as NetworkMonitor).updateNetworkState()
        }
    }
}
