package logging

import timber.log.Timber

/**
 * The app's log calls, written through Timber so that whatever trees the application plants
 * (debug, crash reporting) receive them.
 */
object Logger {
    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun log(message: String) = Timber.i(message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    @JvmStatic
    fun warn(error: Throwable?, message: String) = Timber.w(error, message)

    @JvmStatic
    fun error(error: Throwable?, message: String) = Timber.e(error, message)

    @JvmStatic
    fun e(error: Throwable?, message: String) = Timber.e(error, message)

    @JvmStatic
    fun logError(error: Throwable?, message: String) = Timber.e(error, message)
}

/** Logs [error] with [message] as an error. */
fun logError(error: Throwable?, message: String) = Logger.logError(error, message)
