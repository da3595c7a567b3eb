package app.auth.usecase

import app.error.AuthErrorType
import app.error.ErrorInfo

/**
 * ErrorInfo with named and default arguments, as the use cases build it. ErrorInfo is compiled
 * from Java, whose constructors take neither.
 */
internal fun ErrorInfo(
    titleResId: Int = 0,
    msgResId: Int = 0,
    msgArrayResId: Int = 0,
    reason: AuthErrorType = AuthErrorType.UNKNOWN,
    cause: Exception? = null
): ErrorInfo = app.error.ErrorInfo(titleResId, msgResId, msgArrayResId, reason, cause)
