package app.error;

/**
 * Why an authentication step failed; ErrorInfo.reason carries it, and the sign-in flow chooses
 * what to show or retry from it.
 */
public enum AuthErrorType {
    UNKNOWN,
    TIMEOUT,
    ACCOUNT_OFFLINE,
    ACCOUNT_INVALID,
    ACCOUNT_LOCKED,
    ACCOUNT_SHARING,
    ACCOUNT_SUSPENDED,
    INVALID_USERNAME_OR_PASSWORD,
    LOGIN_NOT_PERMITTED,
    SESSION_NOT_AUTHENTICATED,
    TOKEN_EXPIRED,
    REFRESH_TOKEN_EXPIRED_OR_INVALID,
    VERIFICATION_FAILED_2FA
}
