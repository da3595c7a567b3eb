package viewmodel

/** The outcome of the last sign-in attempt. */
data class LoginState(val success: Boolean)
