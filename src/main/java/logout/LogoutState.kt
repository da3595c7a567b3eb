package logout

/** The state of a logout, as the logout dialog reacts to it. */
sealed class LogoutState

/** The logout failed; the dialog shows [titleRes] and [messageRes]. */
class LogoutFailed(val titleRes: Int, val messageRes: Int) : LogoutState()

/** The account's session is gone: the user has to sign in again. */
object ReauthRequired : LogoutState()

/** The logout is over: the dialog goes away. */
object Dismissed : LogoutState()
