package listitem

/** The row of the devices list between the linked backup sets and the unlinked ones. */
object Divider
