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
import org.koin.java.KoinJavaComponent

/**
 * Reports the start of the application to analytics.
 */
suspend fun trackApplicationEvents() {
    val analytics = KoinJavaComponent.get<FirebaseAnalytics>(FirebaseAnalytics::class.java)
    analytics.logEvent("app_start", Bundle())
}

/**
 * Follows the end of each session (AccountSessionManager's ACTION_LOGOUT broadcast) for as long
 * as the process lives: analytics stops attributing events to the signed-out user and records the
 * logout.
 */
suspend fun collectSessionEvents() {
    val context = KoinJavaComponent.get<Context>(Context::class.java)
    val analytics = KoinJavaComponent.get<FirebaseAnalytics>(FirebaseAnalytics::class.java)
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
        analytics.logEvent("logout", Bundle())
        analytics.setUserId(null)
    }
}
