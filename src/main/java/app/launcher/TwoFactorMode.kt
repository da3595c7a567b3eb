package app.launcher

/**
 * The second factor that the server asks for at sign-in: a code from an authenticator app (TOTP),
 * a one-time code it sends (OTP), or none.
 */
enum class TwoFactorMode {
    TOTP,
    OTP,
    NONE
}
