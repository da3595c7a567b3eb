package app.events

import app.permission.PermissionEntry
import app.permission.PermissionRequest

/** Asks the screen to request permission for request. */
class RequestPermission(@JvmField val request: PermissionRequest, @JvmField val permission: PermissionEntry)
