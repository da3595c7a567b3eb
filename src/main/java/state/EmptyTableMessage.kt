package state

/** The message a list shows while it has no rows. */
data class EmptyTableMessage(val message: String)
