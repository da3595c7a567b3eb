package app.auth.session

import app.error.AuthErrorType
import app.error.ErrorInfo

/**
 * ErrorInfo with named and default arguments, as this package's repository builds it: a message,
 * the reason (UNKNOWN when not given) and the exception that caused it. ErrorInfo is compiled from
 * Java, whose constructors take neither.
 */
internal fun ErrorInfo(
    messageRes: Int = 0,
    errorType: AuthErrorType = AuthErrorType.UNKNOWN,
    throwable: Exception? = null
): ErrorInfo = app.error.ErrorInfo(0, messageRes, 0, errorType, throwable)
