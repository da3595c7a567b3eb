package app.permission

/** Where a screen's permission request stands: none made, or one waiting for the user. */
enum class PermissionRequestState { NONE, REQUESTED }
