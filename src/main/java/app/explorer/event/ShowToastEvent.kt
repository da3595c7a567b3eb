package app.explorer.event

/** A short message of a sheet, shown as a toast: the string resource [messageResId]. */
class ShowToastEvent(@JvmField val messageResId: Int) : app.explorer.intent.ExplorerEvent(null)
