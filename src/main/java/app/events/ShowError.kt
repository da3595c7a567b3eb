package app.events

/** Shows the error message messageRes (the sort list's options could not be read). */
class ShowError(@JvmField val messageRes: Int)
