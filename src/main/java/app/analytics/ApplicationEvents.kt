package app.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import authenticator.AccountSessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import org.koin.core.context.GlobalContext

/*
 * The application-wide analytics that CalrizoApplication starts once Koin is up: the start of the
 * app, and the end of each session (the local broadcast that AccountSessionManager.logout sends).
 */

private fun analytics(): FirebaseAnalytics = GlobalContext.get().get()

/** Reports that the application has started. */
suspend fun trackApplicationEvents() {
    analytics().logEvent(EVENT_APP_OPEN, Bundle())
}

/** Reports each logout for as long as the process lives. */
suspend fun collectSessionEvents() {
    val context: Context = GlobalContext.get().get()
    callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(intent.action)
            }
        }
        val broadcasts = LocalBroadcastManager.getInstance(context)
        broadcasts.registerReceiver(receiver, IntentFilter(AccountSessionManager.LOGOUT_ACTION))
        awaitClose { broadcasts.unregisterReceiver(receiver) }
    }.collect {
        analytics().logEvent(EVENT_LOGOUT, Bundle())
    }
}

private const val EVENT_APP_OPEN = "app_open"
private const val EVENT_LOGOUT = "Logout"
