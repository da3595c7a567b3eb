package logging

import android.util.Log
import timber.log.Timber

/**
 * The tree that writes the app's log lines to Logcat. CrashReportingTree hands each line it
 * receives on to report().
 */
open class ReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        report(priority, tag, message, t)
    }

    fun report(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logTag = tag ?: DEFAULT_TAG
        if (t == null) {
            Log.println(priority, logTag, message)
        } else {
            Log.println(priority, logTag, message + '\n' + Log.getStackTraceString(t))
        }
    }

    companion object {
        const val DEFAULT_TAG = "Calrizo"
    }
}
