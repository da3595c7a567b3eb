package app.events

import app.explorer.event.CaptureIntentEvent
import app.explorer.event.PermissionRequestEvent

/** The camera-permission request of the take-photo steps, under the explorer's name. */
typealias RequestPermission = PermissionRequestEvent

/** The start of the camera app of the take-photo steps, under the explorer's name. */
typealias LaunchCamera = CaptureIntentEvent
