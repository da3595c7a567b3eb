package app.permission

/**
 * Whether the permissions a screen needs are granted: not asked yet, granted or refused; a refusal
 * the system would explain (SHOW_RATIONALE), or one it will not ask again (NEVER_ASK_AGAIN).
 */
enum class PermissionStatus { NONE, GRANTED, DENIED, SHOW_RATIONALE, NEVER_ASK_AGAIN }

/** The permission status a screen starts with. */
typealias PermissionState = PermissionStatus
