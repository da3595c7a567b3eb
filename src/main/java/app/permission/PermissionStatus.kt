package app.permission

/** Whether the permissions a screen needs are granted: not asked yet, granted or refused. */
enum class PermissionStatus { NONE, GRANTED, DENIED }

/** The permission status a screen starts with. */
typealias PermissionState = PermissionStatus
