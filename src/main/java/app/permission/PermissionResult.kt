package app.permission

/**
 * The user's answer to a permission request: granted; refused, with the system offering to ask
 * again (show the rationale); or refused for good (only the app settings can grant it).
 */
enum class PermissionResult { GRANTED, SHOW_RATIONALE, NEVER_ASK_AGAIN }
