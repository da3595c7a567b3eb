package twofa

/** The second-factor mode of a sign-in: none, a time-based code (TOTP) or a one-time code sent to the user (OTP). */
enum class QRMode {
    NONE,
    TOTP,
    OTP
}
