package app.events

import app.error.ParcelableError
import app.ui.events.UiEvent

/** The screen closes on error; a generic error alert is shown. */
class CloseEventHandler(@JvmField val error: ParcelableError) : UiEvent(null)

/** An error alert for message is shown over the open screen. */
class OpenEventHandler(@JvmField val message: ParcelableError) : UiEvent(null)
