package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Timber tree planted by the Application: every line goes on to the wrapped tree, and warnings
 * and errors are also left in Crashlytics as breadcrumbs, with their throwable recorded.
 */
class CrashReportingTree(private val tree: ReportingTree) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        tree.report(priority, tag, message, t)
        if (priority < Log.WARN) {
            return
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag == null) message else "$tag: $message")
        if (t != null) {
            crashlytics.recordException(t)
        }
    }
}
