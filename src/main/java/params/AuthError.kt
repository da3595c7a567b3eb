package params

/**
 * Why a backup run stopped, as BackupException carries it. The code is the error code that the
 * scan state reports for it: 91 is the code the scan worker gives a run with no signed-in user,
 * and 10 the one it gives a run that failed while scanning.
 */
enum class AuthError(val code: Int) {
    NOT_AUTHENTICATED(91),
    ACCOUNT_SUSPENDED(92),
    SCAN_FAILED(10)
}
