package app.explorer.event

import app.permission.PermissionEntry
import app.permission.PermissionRequest

/** Asks for [permission] before taking a photo; [request] carries the request code. */
class PermissionRequestEvent(
    @JvmField val request: PermissionRequest,
    @JvmField val permission: PermissionEntry,
) : PhotoCaptureEvent()
