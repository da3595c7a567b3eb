package startup

import android.content.Context
import app.startup.WarmUpJob
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Work the Application hands to a background thread at start: the warm-up job, which clears the
 * music playlist left from the last run.
 */
class AppStartupTask(val context: Context) : Runnable {

    override fun run() {
        try {
            runBlocking { WarmUpJob().run() }
        } catch (t: Throwable) {
            Timber.e(t, "App start-up task failed")
        }
    }
}
