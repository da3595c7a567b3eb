package session

/**
 * What AccountSessionManager knows of the signed-in user: the legacy account (a
 * legacy.LegacyAccount, null when nobody is signed in) and the web session token it was signed in
 * with. [version] is the form of the state; the session manager writes 10.
 */
class SessionState(
    @JvmField val version: Int,
    @JvmField val legacyAccount: Any?,
    @JvmField val sessionToken: String?
)
